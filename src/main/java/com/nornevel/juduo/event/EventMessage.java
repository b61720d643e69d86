/*
 * Bundles an integer action code with one payload object so that different parts of the app can
 * pass events to each other. Each constructor sets action and exactly one payload field. Every
 * other field keeps its Java default: null for objects and 0 for id. A receiver must therefore
 * read the field that matches the action it sees. All fields are public and mutable, so any holder
 * of the object can change them after it is built.
 */
package com.nornevel.juduo.event;

import com.nornevel.juduo.model.CurrentCityModel;
import com.nornevel.juduo.model.LocationModel;
import com.nornevel.juduo.model.OptionItemModel;
import com.nornevel.juduo.model.RankModel;
import com.nornevel.juduo.model.SelectCityModel;
import com.nornevel.juduo.model.WorkLoactionModel;
import com.nornevel.juduo.model.ZhiWeiModel;

import io.rong.imlib.model.Message;

public class EventMessage {
    public int action;
    public String msg;
    public ZhiWeiModel optionModel;
    public SelectCityModel model;

    public LocationModel locationModel;
    public CurrentCityModel currentCityModel;
    public RankModel rankModel;
    /**
     * Set only by the (int, int) constructor; new EventMessage(a, 5) gives id 5 and leaves every
     * model field null.
     */
    public int id;
    public WorkLoactionModel workLoactionModel;
    public Message message;
    public OptionItemModel.PositionBean homeMachineModel;

    /**
     * The constructors differ only by the type of their second parameter, so a bare null second
     * argument is ambiguous and does not compile; a typed variable or a cast picks the
     * constructor.
     */
    public EventMessage(int action, OptionItemModel.PositionBean homeMachineModel) {
        this.action = action;
        this.homeMachineModel = homeMachineModel;
    }

    public EventMessage(int action, int id) {
        this.action = action;
        this.id = id;
    }

    public EventMessage(int action, Message message) {
        this.action = action;
        this.message = message;
    }

    public EventMessage(int action, WorkLoactionModel workLoactionModel) {
        this.action = action;
        this.workLoactionModel = workLoactionModel;
    }

    public EventMessage(int action, CurrentCityModel currentCityModel) {
        this.action = action;
        this.currentCityModel = currentCityModel;
    }

    public EventMessage(int action, LocationModel locationModel) {
        this.action = action;
        this.locationModel = locationModel;
    }

    public EventMessage(int action, RankModel rankModel) {
        this.action = action;
        this.rankModel = rankModel;
    }

    public EventMessage(int action, ZhiWeiModel optionModel) {
        this.action = action;
        this.optionModel = optionModel;
    }

    public EventMessage(int action, SelectCityModel model) {
        this.action = action;
        this.model = model;
    }

    public EventMessage(int action, String msg) {
        this.action = action;
        this.msg = msg;
    }
}
