/*
 * Message content carrying an action, a picture URL, a wx value and a sender id, registered under
 * the tag "ec:wxmessage". It travels in two forms that must stay in step. encode and the byte[]
 * constructor use a UTF-8 JSON object with the same four keys. writeToParcel and the Parcel
 * constructor use positional fields in a fixed order. WxProvider renders it and offers agree and
 * refuse replies.
 */
package com.nornevel.juduo.widget.im;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

/**
 * The tag value identifies this type on the wire, so it must stay distinct from WxMsgMessage's
 * "ec:wxcopymsg".
 */
@MessageTag(value = "ec:wxmessage", flag = MessageTag.ISCOUNTED)
public class WxMessage extends MessageContent {
    private String action;
    private String pic;
    private String wx;
    private String sendUserId;

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    //消息方法
    public static WxMessage setJianLiMessage(String action, String pic, String wx, String sendUserId) {
        // Fills all four fields directly, with the argument order action, pic, wx, sendUserId,
        // unlike WxMsgMessage's factory.
        WxMessage wxMessage = new WxMessage();
        wxMessage.action = action;
        wxMessage.pic = pic;
        wxMessage.wx = wx;
        wxMessage.sendUserId = sendUserId;
        return wxMessage;
    }

    public WxMessage() {

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", action);
        jsonObject.put("pic", pic);
        jsonObject.put("wx", wx);
        jsonObject.put("sendUserId", sendUserId);
        try {
            // Every Java platform must support UTF-8, so the catch that returns null is not
            // expected to run.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public WxMessage(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            // A key missing from the JSON reads back as null. Any parse failure is printed and
            // leaves every field null, since no setter has run yet.
            JSONObject object = JSON.parseObject(jsonStr);

            setAction(object.getString("action"));
            setPic(object.getString("pic"));
            setWx(object.getString("wx"));
            setSendUserId(object.getString("sendUserId"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order action, pic, wx, sendUserId must match the reads in the Parcel
        // constructor, because a parcel carries no field names.
        ParcelUtils.writeToParcel(dest, action);
        ParcelUtils.writeToParcel(dest, pic);
        ParcelUtils.writeToParcel(dest, wx);
        ParcelUtils.writeToParcel(dest, sendUserId);
    }

    public WxMessage(Parcel in) {
        action = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
        wx = ParcelUtils.readFromParcel(in);
        sendUserId = ParcelUtils.readFromParcel(in);
    }

    /**
     * Parcelable requires this so the framework can rebuild instances from a Parcel.
     */
    public static final Creator<WxMessage> CREATOR = new Creator<WxMessage>() {

        @Override
        public WxMessage createFromParcel(Parcel source) {
            return new WxMessage(source);
        }

        @Override
        public WxMessage[] newArray(int size) {
            return new WxMessage[size];
        }
    };
}
