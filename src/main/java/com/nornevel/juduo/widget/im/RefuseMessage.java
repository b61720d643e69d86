/*
 * Carries an action, a picture and the sending user's id as a Rong IM custom message, which
 * RefuseProvider shows differently to the sender and the receiver. encode and the byte[]
 * constructor pair up over the same three JSON keys in UTF-8. writeToParcel and the Parcel
 * constructor pair up over the same three fields in the order action, pic, sendUserId.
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
@MessageTag(value = "ec:refusemessage", flag = 3)
public class RefuseMessage extends MessageContent {
    private String action;
    private String pic;
    /**
     * RefuseProvider compares this with the logged-in user's Rong account to pick the sender or
     * the receiver view.
     */
    private String sendUserId;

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

    /**
     * Fills all three fields for an outgoing message, in the same order that encode and the Parcel
     * methods use.
     */
    public static RefuseMessage setJianLiMessage(String action,String pic,String sendUserId) {
        RefuseMessage myMessage = new RefuseMessage();
        myMessage.action = action;
        myMessage.pic = pic;
        myMessage.sendUserId = sendUserId;
        return myMessage;
    }

    //将消息内容编码为 JSON
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("action", action);
        jsonObj.put("pic", pic);
        jsonObj.put("sendUserId", sendUserId);
        try {
            // A null field is left out of fastjson's default output and reads back as null.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public RefuseMessage() {
    }

    //从 encode 生成的 JSON 中解析出所有字段
    public RefuseMessage(byte[] data) {
        super(data);
        try {
            // Empty or malformed input is caught below, and the fields not yet read stay null.
            JSONObject jsonObject = JSON.parseObject(new String(data, "UTF-8"));
            setAction(jsonObject.getString("action"));
            setPic(jsonObject.getString("pic"));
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
        // The order here must match the reads in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, action);
        ParcelUtils.writeToParcel(dest, pic);
        ParcelUtils.writeToParcel(dest, sendUserId);
    }

    /**
     * Reads action, pic and sendUserId in the order writeToParcel wrote them.
     */
    public RefuseMessage(Parcel in) {
        action = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
        sendUserId = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<RefuseMessage> CREATOR = new Parcelable.Creator<RefuseMessage>() {

        @Override
        public RefuseMessage createFromParcel(Parcel source) {
            return new RefuseMessage(source);
        }

        @Override
        public RefuseMessage[] newArray(int size) {
            return new RefuseMessage[size];
        }
    };
}
