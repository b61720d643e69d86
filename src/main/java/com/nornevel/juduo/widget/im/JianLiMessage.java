/*
 * Chat message content carrying three strings that may be null: action, pic and sendUserId. It is
 * registered under the tag ec:jianlimessage as persisted and counted. encode writes the fields as
 * a UTF-8 JSON object, and the byte[] constructor reads the same keys back. writeToParcel and the
 * Parcel constructor move them in one fixed order. JianLiProvider draws this content and replies
 * to it.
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
 * ISPERSISTED keeps the message in local storage and ISCOUNTED includes it in unread counts.
 */
@MessageTag(value = "ec:jianlimessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class JianLiMessage extends MessageContent {
    private String action;
    private String pic;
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
     * Factory that sets all three fields in one call and returns the new instance.
     */
    public static JianLiMessage setJianLiMessage(String action, String pic, String sendUserId) {
        JianLiMessage jianLiMessage = new JianLiMessage();
        jianLiMessage.setAction(action);
        jianLiMessage.setPic(pic);
        jianLiMessage.setSendUserId(sendUserId);
        return jianLiMessage;
    }

    @Override
    public byte[] encode() {
        // Null fields are put as they are; a key that carries no value reads back as null through
        // getString.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("action", action);
        jsonObject.put("pic", pic);
        jsonObject.put("sendUserId", sendUserId);

        try {
            // UTF-8 support is required of every Java platform, so the catch and the null return
            // after it are not reached in practice.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }


    public static final Creator<JianLiMessage> CREATOR = new Creator<JianLiMessage>() {
        @Override
        public JianLiMessage createFromParcel(Parcel source) {
            return new JianLiMessage(source);
        }

        @Override
        public JianLiMessage[] newArray(int size) {
            return new JianLiMessage[size];
        }
    };
    /**
     * Empty constructor for senders, who fill the fields through the setters or the factory.
     */
    public JianLiMessage() {

    }

    public JianLiMessage(byte[] data) {
        super(data);

        try {
            // Any failure, such as bytes that are not a JSON object, is printed and swallowed, and
            // fields not yet set stay null.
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
        // The write order (action, pic, sendUserId) must match the read order in the Parcel
        // constructor, or values land in the wrong fields.
        ParcelUtils.writeToParcel(dest, action);
        ParcelUtils.writeToParcel(dest, pic);
        ParcelUtils.writeToParcel(dest, sendUserId);
    }

    public JianLiMessage(Parcel in) {
        action = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
        sendUserId = ParcelUtils.readFromParcel(in);
    }
}
