/*
 * Message content with a sender id, a wx value and a picture URL, registered under the tag
 * "ec:wxcopymsg". WxProvider builds one when its agree button is pressed, filling only the sender
 * id and picture, and SendWxProvider renders it. JSON encoding and parcel writing follow the same
 * pattern as WxMessage, but with their own field order.
 */
package com.nornevel.juduo.widget.im;

import android.os.Parcel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

@MessageTag(value = "ec:wxcopymsg", flag = MessageTag.ISCOUNTED)
public class WxMsgMessage extends MessageContent {
    private String sendUserId;
    private String wx;
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getwx() {
        return wx;
    }

    public void setwx(String wx) {
        this.wx = wx;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    //消息方法
    public static WxMsgMessage setJianLiMessage(String wx, String sendUserId, String pic) {
        // The argument order is wx, sendUserId, pic. Swapping the first two still compiles,
        // because all three are Strings.
        WxMsgMessage wxMsgMessage = new WxMsgMessage();
        wxMsgMessage.sendUserId = sendUserId;
        wxMsgMessage.wx = wx;
        wxMsgMessage.pic = pic;
        return wxMsgMessage;
    }

    public WxMsgMessage() {

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sendUserId", sendUserId);
        jsonObject.put("wx", wx);
        jsonObject.put("pic", pic);
        try {
            // An encoding failure returns null, though every Java platform must support UTF-8.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public WxMsgMessage(byte[] data) {
        super(data);
        try {
            String jsonStr = new String(data, "UTF-8");
            JSONObject object = JSON.parseObject(jsonStr);

            // A missing key yields null. For example, the wx field of a reply built by WxProvider
            // decodes as null because it was never set. A parse failure is printed and leaves all
            // three fields null.
            setSendUserId(object.getString("sendUserId"));
            setwx(object.getString("wx"));
            setPic(object.getString("pic"));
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
        // The order sendUserId, wx, pic must match the reads in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, sendUserId);
        ParcelUtils.writeToParcel(dest, wx);
        ParcelUtils.writeToParcel(dest, pic);
    }

    public WxMsgMessage(Parcel in) {
        sendUserId = ParcelUtils.readFromParcel(in);
        wx = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<WxMsgMessage> CREATOR = new Creator<WxMsgMessage>() {

        @Override
        public WxMsgMessage createFromParcel(Parcel source) {
            return new WxMsgMessage(source);
        }

        @Override
        public WxMsgMessage[] newArray(int size) {
            return new WxMsgMessage[size];
        }
    };
}
