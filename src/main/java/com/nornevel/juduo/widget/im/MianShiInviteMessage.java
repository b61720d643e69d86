/*
 * Carries an interview invitation through chat as a custom IM message with four string fields:
 * action, pic, sendUserId and inviteId. The static factory builds one for sending. encode writes
 * the fields as a UTF-8 JSON object, and the byte-array constructor reads the same keys back on
 * receipt. writeToParcel and the Parcel constructor copy the same four fields in the same order,
 * so the kit can pass the message between components through CREATOR.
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

/**
 * The tag string is the type name the IM SDK uses to map incoming payloads to this class.
 * ISPERSISTED keeps the message in local storage, and ISCOUNTED counts it toward unread totals.
 */
@MessageTag(value = "ec:msmessage" , flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class MianShiInviteMessage extends MessageContent {

    private String action;  // 操作行为
    private String pic;    // 投简历人的头像
    private String sendUserId; // 用户ID
    private String inviteId; // 面试ID

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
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


    /**
     * Sets the fields directly without checks. A null argument comes back as null after encode and
     * decode.
     */
    public static MianShiInviteMessage setJianLiMessage(String action, String pic, String sendUserId, String inviteId) {
        MianShiInviteMessage msIvMessage = new MianShiInviteMessage();

        msIvMessage.action = action;
        msIvMessage.pic = pic;
        msIvMessage.sendUserId = sendUserId;
        msIvMessage.inviteId = inviteId;
        return msIvMessage;
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        // Each key here must match the key read in the byte-array constructor, or that value is
        // lost on receipt.
        jsonObject.put("action", action);
        jsonObject.put("pic", pic);
        jsonObject.put("sendUserId", sendUserId);
        jsonObject.put("inviteId", inviteId);

        // getBytes("UTF-8") can fail only if UTF-8 is unsupported, and every Java platform must
        // support it. So the null return below is not reached in practice.
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public MianShiInviteMessage(){}

    /**
     * A key missing from the JSON leaves its field null. Bytes that cannot be parsed leave all
     * four fields null after the stack trace is printed.
     */
    public MianShiInviteMessage(byte[] data) {
        super(data);
        try {
            JSONObject jsonObject = JSON.parseObject(new String(data, "UTF-8"));
            setAction(jsonObject.getString("action"));
            setPic(jsonObject.getString("pic"));
            setSendUserId(jsonObject.getString("sendUserId"));
            setInviteId(jsonObject.getString("inviteId"));
        } catch (Exception e) { // UnsupportedEncodingException JSONException
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field by field; swapping two writes
        // swaps their values on the reading side.
        ParcelUtils.writeToParcel(dest, action);// 操作行为
        ParcelUtils.writeToParcel(dest, pic);    // 投简历人的头像
        ParcelUtils.writeToParcel(dest, sendUserId);   // 用户ID
        ParcelUtils.writeToParcel(dest, inviteId);   // 面试ID
    }

    /**
     * Reads in exactly the order writeToParcel writes: action, pic, sendUserId, inviteId.
     */
    public MianShiInviteMessage(Parcel in){
        action = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
        sendUserId = ParcelUtils.readFromParcel(in);
        inviteId = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<MianShiInviteMessage> CREATOR = new Creator<MianShiInviteMessage>() {

        @Override
        public MianShiInviteMessage createFromParcel(Parcel source) {
            return new MianShiInviteMessage(source);
        }

        @Override
        public MianShiInviteMessage[] newArray(int size) {
            return new MianShiInviteMessage[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }
}
