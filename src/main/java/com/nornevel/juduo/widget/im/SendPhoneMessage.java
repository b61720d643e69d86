/*
 * Carries a phone number, the sending user's id and a picture as a Rong IM custom message, which
 * SendPhoneProvider renders. encode and the byte[] constructor use the same three JSON keys in
 * UTF-8. The Parcel pair uses the order sendUserId, phone, pic. Keys and order must stay matched
 * within each pair.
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
@MessageTag(value = "ec:phonelookupmessage", flag = 3)
public class SendPhoneMessage extends MessageContent {
    private String sendUserId;
    private String phone;
    /**
     * The provider shows this picture in the receiver's avatar when it is non-empty.
     */
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    /**
     * The argument order (phone, sendUserId, pic) differs from the field and Parcel order, so
     * positional callers must follow this signature.
     */
    public static SendPhoneMessage setJianLiMessage(String phone, String sendUserId, String pic) {
        SendPhoneMessage myMessage = new SendPhoneMessage();
        myMessage.sendUserId = sendUserId;
        myMessage.phone = phone;
        myMessage.pic = pic;
        return myMessage;
    }

    //将消息内容编码为 JSON
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("sendUserId", sendUserId);
        jsonObj.put("phone", phone);
        jsonObj.put("pic", pic);
        try {
            // Null fields are left out by fastjson's default output and read back as null.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public SendPhoneMessage() {
    }

    //从 encode 生成的 JSON 中解析出所有字段
    public SendPhoneMessage(byte[] data) {
        super(data);
        try {
            // Empty or malformed data is caught below, leaving the unread fields null.
            JSONObject jsonObject = JSON.parseObject(new String(data, "UTF-8"));
            setSendUserId(jsonObject.getString("sendUserId"));
            setPhone(jsonObject.getString("phone"));
            setPic(jsonObject.getString("pic"));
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
        // sendUserId goes first here, and the Parcel constructor must read it first.
        ParcelUtils.writeToParcel(dest, sendUserId);
        ParcelUtils.writeToParcel(dest, phone);
        ParcelUtils.writeToParcel(dest, pic);
    }

    /**
     * Mirrors the write order exactly; swapping any two reads swaps the values.
     */
    public SendPhoneMessage(Parcel in) {
        sendUserId = ParcelUtils.readFromParcel(in);
        phone = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<SendPhoneMessage> CREATOR = new Parcelable.Creator<SendPhoneMessage>() {

        @Override
        public SendPhoneMessage createFromParcel(Parcel source) {
            return new SendPhoneMessage(source);
        }

        @Override
        public SendPhoneMessage[] newArray(int size) {
            return new SendPhoneMessage[size];
        }
    };
}
