/*
 * Carries an action, a picture, a phone number and the sending user's id as a Rong IM custom
 * message. The factory sets all four fields. encode writes them as UTF-8 JSON and the byte[]
 * constructor reads the same keys back. writeToParcel and the Parcel constructor move them in the
 * fixed order action, pic, phone, sendUserId, and keys and order must stay the same on both sides
 * of each pair.
 */
package com.nornevel.juduo.widget.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

//自定义消息名称及标志
@MessageTag(value = "ec:phonemessage", flag = 3)
public class PhoneExchangeMessage extends MessageContent {
    /**
     * All four values are free text; nothing here limits action to particular values.
     */
    private String action;
    private String pic;
    private String phone;
    private String sendUserId;

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    /**
     * The argument order matches the field order that encode and the Parcel methods use.
     */
    public static PhoneExchangeMessage setJianLiMessage(String action,String pic,String phone,String sendUserId) {
        PhoneExchangeMessage myMessage = new PhoneExchangeMessage();
        myMessage.action = action;
        myMessage.pic = pic;
        myMessage.phone = phone;
        myMessage.sendUserId = sendUserId;
        return myMessage;
    }

    //将消息内容编码为 JSON
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("action", action);
        jsonObj.put("pic", pic);
        jsonObj.put("phone", phone);
        jsonObj.put("sendUserId", sendUserId);
        try {
            // fastjson's default output leaves out null fields, and they come back as null on
            // decode.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // UTF-8 support is required of every Java platform, so this null return is not reached in
        // practice.
        return null;
    }

    public PhoneExchangeMessage() {
    }

    //从 encode 生成的 JSON 中解析出所有字段
    public PhoneExchangeMessage(byte[] data) {
        super(data);
        try {
            // Empty or malformed data ends in the catch, leaving the unread fields null instead of
            // failing construction.
            JSONObject jsonObject = JSON.parseObject(new String(data, "UTF-8"));
            setAction(jsonObject.getString("action"));
            setPic(jsonObject.getString("pic"));
            setPhone(jsonObject.getString("phone"));
            setSendUserId(jsonObject.getString("sendUserId"));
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
        // The write order here is the read order the Parcel constructor depends on.
        ParcelUtils.writeToParcel(dest, action);
        ParcelUtils.writeToParcel(dest, pic);
        ParcelUtils.writeToParcel(dest, phone);
        ParcelUtils.writeToParcel(dest, sendUserId);
    }

    /**
     * Must read in exactly the order writeToParcel wrote.
     */
    public PhoneExchangeMessage(Parcel in) {
        action = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
        phone = ParcelUtils.readFromParcel(in);
        sendUserId = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<PhoneExchangeMessage> CREATOR = new Parcelable.Creator<PhoneExchangeMessage>() {

        @Override
        public PhoneExchangeMessage createFromParcel(Parcel source) {
            return new PhoneExchangeMessage(source);
        }

        @Override
        public PhoneExchangeMessage[] newArray(int size) {
            return new PhoneExchangeMessage[size];
        }
    };
}
