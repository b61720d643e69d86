/*
 * Lets the user pick a work city from a letter-indexed list of areas, with a grid of popular
 * cities in the header, filtered by the text typed in the editor. Each load calls
 * loadAddQiuZhiModel(1, kwd) on the presenter and returns in onLoadAddQiuZhiComplete. That
 * callback turns the untyped data into a CityModel, fills the area list and rebuilds the
 * popular-city grid. A pick from either list clears the stored location, saves a LocationModel
 * carrying only the city id, sets the app-wide selected city, posts it on EventBus with code 0 and
 * closes the screen.
 */
package com.nornevel.juduo.act;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nornevel.juduo.R;
import com.nornevel.juduo.app.App;
import com.nornevel.juduo.base.BaseActivity;
import com.nornevel.juduo.contact.AddQiuZhiYiXiangContact;
import com.nornevel.juduo.databinding.ActCityHeaderBinding;
import com.nornevel.juduo.databinding.ActSelectWorkCityBinding;
import com.nornevel.juduo.event.EventMessage;
import com.nornevel.juduo.feature.adapter.CityAdapter;
import com.nornevel.juduo.feature.adapter.CityHotAdapter;
import com.nornevel.juduo.model.BaseModel;
import com.nornevel.juduo.model.CityModel;
import com.nornevel.juduo.model.JianLiEditModel;
import com.nornevel.juduo.model.LocationModel;
import com.nornevel.juduo.model.SelectCityModel;
import com.nornevel.juduo.presenter.AddQiuZhiYiXiangPresenter;
import com.nornevel.juduo.widget.utils.LogcationUtil;
import com.nornevel.juduo.widget.widget.SlideBar;
import com.nornevel.juduo.widget.widget.StatusbarUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActSelectWorkCityAct extends BaseActivity<ActSelectWorkCityBinding> implements AddQiuZhiYiXiangContact.View, CityAdapter.OnItemClickListener {

    private AddQiuZhiYiXiangContact.Presenter presenter;
    /**
     * Area adapter; it is created over the empty arrs list and refilled through setItems after
     * each successful load.
     */
    private CityAdapter adapter;
    private CityModel cityModel;
    /**
     * Set by getHeader; it must exist before a load answers, because onLoadAddQiuZhiComplete puts
     * the grid adapter on it.
     */
    private ActCityHeaderBinding headBinding;
    private List<CityModel.AreaBean> arrs = new ArrayList<>();
    private List<CityModel.HotcityBean> hotcityBeans;
    private Gson gson = new Gson();
    /**
     * Search text: null on the first load, then the editor's latest content.
     */
    private String kwd;

    @Override
    protected int getViewId() {
        return R.layout.act_select_work_city;
    }

    @Override
    protected void initEvent(ActSelectWorkCityBinding binding) {
        this.binding = binding;

        initViewController(binding.root);

        showLoading(true, "加载中...");

        setListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusbarUtils.instance().setImmersiveStatusBar(true, R.color.font_black_6, this);
    }

    private ActSelectWorkCityBinding binding;

    private void setListener() {
        // INVISIBLE hides the title bar's right action but keeps its space, unlike GONE.
        binding.title.message.setVisibility(View.INVISIBLE);
        binding.title.title.setText("选择城市");
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });

        adapter = new CityAdapter(mContext, arrs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(this);

        // The header is built here, before the presenter starts the first load on the next lines,
        // so headBinding is ready for the callback.
        binding.listView.addHeaderView(getHeader());

        presenter = new AddQiuZhiYiXiangPresenter(this);
        presenter.loadAddQiuZhiModel(1, kwd);

        binding.slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouchDown, String letter) {
                // isTouchDown is ignored, so both pressing and dragging over the bar scroll the
                // list.
                int position = adapter.getPositionByLetter(letter);
                // scroll to the first city under the touched letter
                if (position != -1) {
                    if (adapter.getView(position) != null) {
                        // The list's children start with the hot-city header. The outer
                        // scrollView moves to that row's top offset.
                        binding.scrollView.scrollTo(0, binding.listView.getChildAt(position + binding.listView.getHeaderViewsCount()).getTop());
                    }
                }
            }
        });

        binding.editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, shows the overlay and sends a new
                // request with the whole text.
                kwd = s.toString();
                getList();
            }
        });
    }

    @Override
    public void onLoadEditComplete(BaseModel model) {

    }

    @Override
    public void onLoadGetResumeComplete(BaseModel<JianLiEditModel> model) {

    }

    @Override
    public void onLoadAddQiuZhiComplete(BaseModel model) {
        showLoading(false, "加载中...");
        if (model.getSuccess() == 1) {
            // getData is untyped here, so it is written back to JSON and parsed again as
            // CityModel.
            cityModel = gson.fromJson(gson.toJson(model.getData()), CityModel.class);
            // When no areas come back, the empty view is shown and setItems is skipped, so the
            // adapter keeps the rows it already had.
            if (cityModel.getArea().size() == 0) {
                showEmpty(true, "暂无相关城市", R.mipmap.neirong, null);
            } else {
                adapter.setItems(cityModel.getArea());
            }
            // The popular-city grid is rebuilt on every successful load, even when the area list
            // is empty; this local adapter hides the field of the same name.
            hotcityBeans = cityModel.getHotcity();
            CityHotAdapter adapter = new CityHotAdapter(mContext, hotcityBeans);
            headBinding.gridView.setAdapter(adapter);
            adapter.setListener(new CityHotAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(CityModel.HotcityBean bean) {
                    // Same steps as onItemClick below, applied to a popular city.
                    LogcationUtil.clearInfo(mContext);

                    SelectCityModel info = new SelectCityModel();
                    info.setId(bean.getId());
                    info.setName(bean.getName());

                    LocationModel locationModel = new LocationModel();
                    locationModel.setScid(info.getId());
                    // Coordinates, province, city and address are blanked, so only the city id
                    // records the choice.
                    locationModel.setSlat("");
                    locationModel.setSlng("");
                    locationModel.setProvince("");
                    locationModel.setCity("");
                    locationModel.setAddress("");
                    LogcationUtil.saveInfo(mContext, locationModel);

                    App.getInstance().setSelectCityModel(info);
                    // Code 0 carries the SelectCityModel to every subscriber before the screen
                    // closes.
                    EventBus.getDefault().post(new EventMessage(0, info));
                    finish();
                }
            });
        }
    }

    @Override
    public void onLoadFailComplete() {
        // Only the loading dialog is dismissed on failure; no empty view is shown.
        shapeLoadingDialog.dismiss();
    }

    /**
     * Called on each edit; the overlay it shows is hidden again in onLoadAddQiuZhiComplete.
     */
    private void getList() {
        showLoading(true, "加载中...");
        presenter.loadAddQiuZhiModel(1, kwd);
    }

    private View getHeader() {
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.act_city_header, null, false);
        return headBinding.getRoot();
    }

    /**
     * Handles an area row. Stored location info is cleared before the new city id is saved, then
     * the choice is made app-wide and broadcast.
     */
    @Override
    public void onItemClick(CityModel.AreaBean.ListsBean bean) {

        LogcationUtil.clearInfo(mContext);

        SelectCityModel info = new SelectCityModel();
        info.setId(bean.getId());
        info.setName(bean.getName());

        LocationModel locationModel = new LocationModel();
        locationModel.setScid(info.getId());
        locationModel.setSlat("");
        locationModel.setSlng("");
        locationModel.setProvince("");
        locationModel.setCity("");
        locationModel.setAddress("");
        LogcationUtil.saveInfo(mContext, locationModel);

        App.getInstance().setSelectCityModel(info);
        EventBus.getDefault().post(new EventMessage(0, info));
        finish();
    }
}
