/*
 * Collects the redeeming person's name, phone and address and hands them to the listener as one
 * ExchangeInfoModel. The two clickable views are wired in onCreate: back dismisses, and exchange
 * runs isChecked. isChecked checks the fields in a fixed order (name, phone, address). At the
 * first empty one it shows a short toast and stops, leaving the dialog open with the typed text
 * intact.
 */
package com.nornevel.juduo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.model.ExchangeInfoModel;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.T;

/**
 * 用户填写兑换人信息页面
 */
public class WriterInfoDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private EditText userName, phone, address;
    private TextView exchange;
    private RelativeLayout relativeLayout;

    public WriterInfoDialog(Context context) {
        super(context);
        this.context = context;
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemOptionClick(ExchangeInfoModel exchangeInfoModel);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_writer_info);
        relativeLayout = (RelativeLayout) findViewById(R.id.ic_back);
        userName = (EditText) findViewById(R.id.name);
        phone = (EditText) findViewById(R.id.phone);
        address = (EditText) findViewById(R.id.address);
        exchange = (TextView) findViewById(R.id.exchange);
        relativeLayout.setOnClickListener(this);
        exchange.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                dismiss();
                break;
            case R.id.exchange:
                isChecked();
                break;
        }
    }

    /**
     * Each field is trimmed before checking, so leading and trailing spaces are never stored in
     * the model.
     */
    private void isChecked() {
        // The model is filled field by field and discarded if any later check returns early.
        ExchangeInfoModel exchangeInfoModel = new ExchangeInfoModel();
        String strName = userName.getText().toString().trim();
        // Only the first missing field is reported per tap, e.g. with name and address both empty
        // only the name prompt appears.
        if (StringUtil.isEmpty(strName)) {
            T.showShort(context, "请输入兑换姓名");
            return;
        } else {
            exchangeInfoModel.setUserName(strName);
        }
        String strPhone = phone.getText().toString().trim();
        if (StringUtil.isEmpty(strPhone)) {
            T.showShort(context, "请输入联系电话");
            return;
        } else {
            exchangeInfoModel.setUserPhone(strPhone);
        }
        String strAddress = address.getText().toString().trim();
        if (StringUtil.isEmpty(strAddress)) {
            T.showShort(context, "请输入收货地址");
            return;
        } else {
            exchangeInfoModel.setUserAddress(strAddress);
        }
        // The dialog dismisses after all three checks pass even when no listener is set, in which
        // case the entries are dropped.
        if (listener != null) {
            listener.onItemOptionClick(exchangeInfoModel);
        }
        dismiss();
    }
}
