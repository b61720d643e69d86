/*
 * Shows a search screen with three inputs: a cloud of popular search terms loaded through the
 * presenter, an editor whose text is kept as the keyword, and a search button. setListener binds
 * the clicks, creates the presenter and starts the popular-terms load. onLoadHotSearchComplete
 * then fills the FlowLayout with one tappable tag per term. The search button and each tag both
 * end in jumpActivity, which opens ActSearchResultTypeAct with the chosen term.
 */
package com.nornevel.juduo.act;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.HotSearchContact;
import com.nornevel.juduo.databinding.ActSearchResultBinding;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.HotSearchModel;
import com.nornevel.juduo.presenter.HotSearchPresenter;
import com.nornevel.juduo.widget.widget.FlowLayout;
import com.nornevel.juduo.widget.widget.StatusbarUtils;

import java.util.List;

public class ActSearchResultAct extends BaseActivity<ActSearchResultBinding> implements HotSearchContact.View {

    /**
     * Latest editor text, set in afterTextChanged; it stays null until the user types, so pressing
     * the button on an untouched editor passes null.
     */
    private String kwd;

    @Override
    protected int getViewId() {
        return R.layout.act_search_result;
    }

    private HotSearchContact.Presenter presenter;

    @Override
    protected void initEvent(ActSearchResultBinding binding) {
        this.binding = binding;
        initViewController(binding.flow);
        // The overlay is hidden in onLoadHotSearchComplete, when the request answers.
        showLoading(true, "加载中...");
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    ActSearchResultBinding binding;

    private void setListener() {
        binding.setClick(v -> {
            int id = v.getId();
            switch (id) {
                case R.id.message:
                    jumpActivity(kwd);
                    break;
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

        // The presenter is created after the click handler is bound, and its request starts at
        // once; the answer returns through onLoadHotSearchComplete.
        presenter = new HotSearchPresenter(this);
        presenter.loadHotSearchModel();

        binding.editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                kwd = s.toString();
            }
        });

    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadHotSearchComplete(BaseModel<HotSearchModel> model) {
        showLoading(false, "加载中...");
        // Only a success flag of 1 builds the tags; any other value leaves the flow empty, with
        // the overlay already hidden.
        if (model.getSuccess() == 1) {
            List<String> lists = model.getData().getLists();
            // Each string is inflated into act_search_result_tips; getCover sets its text and
            // makes the whole item open the result screen with that same string.
            binding.flow.setAdapter(lists, R.layout.act_search_result_tips, new FlowLayout.ItemView<String>() {
                @Override
                public void getCover(String bean, FlowLayout.ViewHolder holder, View v, int position, List<View> views) {
                    TextView item = (TextView) holder.getView(R.id.item);
                    item.setText(bean);
                    holder.mConvertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpActivity(bean);
                        }
                    });
                }
            });
        }
    }

    /**
     * The term travels as the "kwd" extra, which ActSearchResultTypeAct reads as its editor hint
     * and passes to each tab fragment.
     */
    private void jumpActivity(String kwd) {
        Intent intent = new Intent(mContext, ActSearchResultTypeAct.class);
        intent.putExtra("kwd", kwd);
        startActivity(intent);
    }
}
