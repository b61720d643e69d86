/*
 * Edits the user's basic profile: nickname, signature and city. The city is not typed but comes
 * back from ActSelectWorkCityAct as an event, which fills model. Save checks the three fields in
 * order and then sends them through the presenter, whose callback closes the screen on success.
 */
package com.nornevel.juduo.act;

import android.view.View;

import com.nornevel.juduo.R;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.JuBenInfoContact;
import com.nornevel.juduo.databinding.ActJiBenInfoBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.SelectCityModel;
import com.nornevel.juduo.presenter.JiBeanInfoPresenter;
import com.nornevel.juduo.widget.utils.StringUtil;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.nornevel.juduo.widget.widget.T;

public class ActJiBenInfoAct extends BaseActivity<ActJiBenInfoBinding> implements JuBenInfoContact.View {

    ActJiBenInfoBinding binding;
    /**
     * City taken from the event; it is null until one arrives, and saving is blocked while it is
     * null.
     */
    private SelectCityModel model;
    JuBenInfoContact.Presenter presenter;

    @Override
    protected void initEvent(ActJiBenInfoBinding binding) {
        this.binding = binding;
        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    /**
     * Event action value that marks a city selection in onEventMainThread.
     */
    public static final int actionxx = 0;

    private void setListener() {
        binding.title.title.setText("基本信息");
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.save:
                    // Save goes through the checks first, and nothing is sent if a field is
                    // missing.
                    isChecked();

                    break;
                case R.id.city:
                    gotoNewAty(ActSelectWorkCityAct.class);
                    break;
            }
        });
        presenter = new JiBeanInfoPresenter(this);

    }

    @Override
    public void onLoadFailComplete() {

    }

    @Override
    public void onLoadJuBenInfoComplete(BaseModel data) {
        // Closes the dialog that isChecked showed before the request. On success it shows a toast
        // and closes the screen; otherwise it shows the server message and the user stays on the
        // form to try again.
        shapeLoadingDialog.dismiss();
        if (data.getSuccess() == 1) {
            T.showShort(mContext, "修改成功");
            finish();
            return;
        }
        T.showShort(mContext, data.getMsg());
    }

    /**
     * Checks nickname, then signature, then city, stopping at the first gap with its own toast.
     * The text is trimmed both before the check and before it is sent.
     */
    private void isChecked() {
        String username = binding.username.getText().toString().trim();
        if (StringUtil.isEmpty(username)) {
            T.showShort(mContext, "请输入昵称");
            return;
        }

        String info = binding.info.getText().toString().trim();
        if (StringUtil.isEmpty(info)) {
            T.showShort(mContext, "请输入签名档");
            return;
        }
        if (model == null) {
            T.showShort(mContext, "请选择城市");
            return;
        }
        shapeLoadingDialog.show();
        // The city is sent as its id, not its name.
        presenter.loadJuBenInfoModel(username, info, model.getId());
    }

    @Override
    public void onEventMainThread(EventMessage event) {
        // The base handler runs first; an event with any other action leaves the city unchanged.
        super.onEventMainThread(event);
        if (event.action == actionxx) {
            model = event.model;
            binding.city.setText(model.getName());
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_ji_ben_info;
    }
}
