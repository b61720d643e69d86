/*
 * Carries a job posting through chat as a custom IM message. Its fields are title, place,
 * education, experience, salary, avatar, contact name, time, a list of welfare tags and an id.
 * setOptionMessage fills all of them for sending, encode turns them into a UTF-8 JSON object, and
 * the byte-array constructor reads the same keys back. writeToParcel and the Parcel constructor
 * move the fields in one fixed order so the kit can hand the message across components through
 * CREATOR. In both paths the welfare list is the only field that is not a string.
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
import java.util.List;

/**
 * The tag string is the type name the IM SDK uses to route incoming payloads to this class.
 * ISPERSISTED keeps the message locally, and ISCOUNTED counts it as unread.
 */
@MessageTag(value = "ec:optionmessage", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class OptionMessage extends MessageContent {

    /**
     * The field and its JSON key keep the spelling postion. encode and decode must use the same
     * key, or the title is lost on receipt.
     */
    private String postion;  //招聘岗位
    private String region;  //地点
    private String xueli;  //学历
    private String exp;  //经验
    private String sal;  //薪水
    private String avatar;  // 头像
    private String contactname; // 联系人
    private String time; // 时间
    /**
     * Kept as a list in memory and written as a JSON array. It is read back as whatever list the
     * JSON parser produces.
     */
    private List<String> welfare;    // 福利
    private String id;    // ID

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getWelfare() {
        return welfare;
    }

    public void setWelfare(List<String> welfare) {
        this.welfare = welfare;
    }

    /**
     * Takes id first, unlike the key order used in encode and the parcel. The welfare reference is
     * stored as given, so later changes to the caller's list show in this message.
     */
    public static OptionMessage setOptionMessage(String id, String postion, String region,
                                                 String xueli, String exp, String sal, String avatar,
                                                 String contactname, String time, List<String> welfare) {

        OptionMessage optionMessage = new OptionMessage();
        optionMessage.id = id;
        optionMessage.postion = postion;
        optionMessage.region = region;
        optionMessage.xueli = xueli;
        optionMessage.exp = exp;
        optionMessage.sal = sal;
        optionMessage.avatar = avatar;
        optionMessage.contactname = contactname;
        optionMessage.time = time;
        optionMessage.welfare = welfare;

        return optionMessage;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        // Each key here must match the key read in the byte-array constructor. Key order in the
        // JSON has no effect on decoding.
        jsonObject.put("postion", postion);
        jsonObject.put("region", region);
        jsonObject.put("xueli", xueli);
        jsonObject.put("exp", exp);
        jsonObject.put("sal", sal);
        jsonObject.put("avatar", avatar);
        jsonObject.put("contactname", contactname);
        jsonObject.put("time", time);
        // The list is serialized as a JSON array, e.g. two tags "A" and "B" become ["A","B"].
        jsonObject.put("welfare", welfare);
        jsonObject.put("id", id);

        try {
            // UTF-8 is required on every Java platform, so this encoding cannot fail and the null
            // return below is not reached in practice.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public OptionMessage() {
    }

    /**
     * A missing key leaves its field null. On an exception, fields set before the failing step
     * keep their values and the rest stay null. For example, if "welfare" held a plain string, the
     * cast would fail after time was set, and id would stay null.
     */
    public OptionMessage(byte[] data) {
        super(data);
        try {
            JSONObject jsonObject = JSON.parseObject(new String(data, "UTF-8"));
            setPostion(jsonObject.getString("postion"));  //招聘岗位
            setRegion(jsonObject.getString("region"));  //地点
            setXueli(jsonObject.getString("xueli"));  //学历
            setExp(jsonObject.getString("exp"));  //经验
            setSal(jsonObject.getString("sal"));  //薪水
            setAvatar(jsonObject.getString("avatar"));  // 头像
            setContactname(jsonObject.getString("contactname")); // 联系人
            setTime(jsonObject.getString("time")); // 时间
            // The cast is unchecked. For an array value the parser returns a JSONArray, which is a
            // List, but its elements are whatever the JSON held, so they are strings only if the
            // sender wrote strings.
            setWelfare((List<String>) jsonObject.get("welfare"));    // 福利
            setId(jsonObject.getString("id"));    // ID
        } catch (Exception e) { // UnsupportedEncodingException JSONException
            e.printStackTrace();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: eight strings, then the welfare list
        // ninth, then id last.
        ParcelUtils.writeToParcel(dest, postion);  //招聘岗位
        ParcelUtils.writeToParcel(dest, region);  //地点
        ParcelUtils.writeToParcel(dest, xueli);  //学历
        ParcelUtils.writeToParcel(dest, exp);  //经验
        ParcelUtils.writeToParcel(dest, sal);  //薪水
        ParcelUtils.writeToParcel(dest, avatar);  // 头像
        ParcelUtils.writeToParcel(dest, contactname); // 联系人
        ParcelUtils.writeToParcel(dest, time); // 时间
        ParcelUtils.writeToParcel(dest, welfare);    // 福利
        ParcelUtils.writeToParcel(dest, id);    // ID
    }

    public OptionMessage(Parcel in) {
        // Reads in the same order writeToParcel writes; any change to one side must be mirrored on
        // the other.
        postion = ParcelUtils.readFromParcel(in);  //招聘岗位
        region = ParcelUtils.readFromParcel(in);  //地点
        xueli = ParcelUtils.readFromParcel(in);  //学历
        exp = ParcelUtils.readFromParcel(in);  //经验
        sal = ParcelUtils.readFromParcel(in);  //薪水
        avatar = ParcelUtils.readFromParcel(in);  // 头像
        contactname = ParcelUtils.readFromParcel(in); // 联系人
        time = ParcelUtils.readFromParcel(in); // 时间
        // The list is read with String as its element type, from the ninth slot, where
        // writeToParcel put welfare.
        welfare = ParcelUtils.readListFromParcel(in, String.class);    // 福利
        id = ParcelUtils.readFromParcel(in);    // ID
    }

    public static final Parcelable.Creator<OptionMessage> CREATOR = new Parcelable.Creator<OptionMessage>() {

        @Override
        public OptionMessage createFromParcel(Parcel source) {
            return new OptionMessage(source);
        }

        @Override
        public OptionMessage[] newArray(int size) {
            return new OptionMessage[size];
        }
    };

    public String getPostion() {
        return postion;
    }

    public void setPostion(String postion) {
        this.postion = postion;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getSal() {
        return sal;
    }

    public void setSal(String sal) {
        this.sal = sal;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContactname() {
        return contactname;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }
}
