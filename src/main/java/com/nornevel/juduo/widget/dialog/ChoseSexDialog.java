package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornevel.juduo.R;

/**
 * Builds a dialog offering a man, a woman and a positive button, each routed to its own
 * DialogInterface.OnClickListener. The Builder only collects listeners until create() is called.
 * create() inflates the layout into a CacheDialog with the Dialog style and attaches a click
 * handler to each button whose listener was given. Each handler passes the dialog and a distinct
 * button constant, so one listener can tell the choices apart. None of the handlers dismisses the
 * dialog.
 */
public class ChoseSexDialog extends Dialog {
    public ChoseSexDialog(Context context) {
        super(context);
    }

    public ChoseSexDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * A null listener here means create() leaves that button without a click handler.
         */
        private OnClickListener manClickListener, womenClickListener;
        private OnClickListener positiveButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setManText(DialogInterface.OnClickListener listener) {
            this.manClickListener = listener;
            return this;
        }

        public Builder setWomanText(DialogInterface.OnClickListener listener) {
            this.womenClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveButtonClickListener = listener;
            return this;
        }


        /**
         * Listeners are read when create() runs, so setters called afterwards do not affect a
         * dialog already built.
         */
        public CacheDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CacheDialog dialog = new CacheDialog(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_sex_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (positiveButtonClickListener != null) {
                layout.findViewById(R.id.positiveButton).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                positiveButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                            }
                        });
            }

            if (manClickListener != null) {
                layout.findViewById(R.id.man).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The man button reports BUTTON_NEGATIVE and the woman button
                                // reports BUTTON_NEUTRAL. A shared listener tells them apart by
                                // the which argument.
                                manClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
            }
            if (womenClickListener != null) {
                layout.findViewById(R.id.woman).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                womenClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEUTRAL);
                            }
                        });
            }
            // The inflated layout is set as the dialog's content after the click handlers are
            // attached. The finished dialog is returned unshown.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
