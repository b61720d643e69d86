/*
 * Carries a candidate profile card as a Rong IM custom message: name, age, experience, education,
 * position, picture, salary, time, sex and id, all held as strings. The static factory fills every
 * field for sending. encode turns the fields into UTF-8 JSON for the wire, and the byte[]
 * constructor reads the same keys back on receipt. writeToParcel and the Parcel constructor,
 * reached through CREATOR, move the same ten fields in one fixed order. Both pairs must stay in
 * step, or a renamed key or moved field arrives as null or lands in the wrong field.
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
@MessageTag(value = "ec:personmessage", flag = 3)
public class PersonMessage extends MessageContent {

    /**
     * Every field is a String, so age, salary and id travel as text and nothing here checks their
     * format.
     */
    private String username;
    private String age;
    private String exp;
    private String xueli;
    private String option;
    private String pic;
    private String salary;
    private String time;
    private String sex;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Builds an outgoing message in one call. The argument order (id first, sex last) is not the
     * JSON or Parcel order, so positional callers must follow this signature.
     */
    public static PersonMessage setOptionMessage(String id, String username, String age, String exp, String xueli, String option, String pic, String salary,String time,String sex) {
        PersonMessage myMessage = new PersonMessage();
        myMessage.id = id;
        myMessage.username = username;
        myMessage.age = age;
        myMessage.exp = exp;
        myMessage.xueli = xueli;
        myMessage.option = option;
        myMessage.pic = pic;
        myMessage.salary = salary;
        myMessage.time = time;
        myMessage.sex = sex;
        return myMessage;
    }

    //将消息内容编码为 JSON
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("username", username);
        jsonObj.put("age", age);
        jsonObj.put("exp", exp);
        jsonObj.put("xueli", xueli);
        jsonObj.put("option", option);
        jsonObj.put("pic", pic);
        jsonObj.put("salary", salary);
        jsonObj.put("time", time);
        jsonObj.put("sex", sex);
        // A null field is still put here, but fastjson's default toString leaves null values out,
        // and decoding then reads the missing key back as null.
        jsonObj.put("id", id);
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // UTF-8 is a charset every Java platform must support, so this null return is not reached
        // in practice.
        return null;
    }

    /**
     * Used by the factory; all fields start as null.
     */
    public PersonMessage() {
    }

    //从 encode 生成的 JSON 中解析出所有字段
    public PersonMessage(byte[] data) {
        // Hands the raw bytes to the base class before the JSON is parsed.
        super(data);
        try {
            // getString gives null for any missing key. Empty or malformed data throws inside this
            // block and is caught below, which leaves the fields set so far and the rest null.
            JSONObject jsonObject = JSON.parseObject(new String(data, "UTF-8"));
            setUsername(jsonObject.getString("username"));
            setAge(jsonObject.getString("age"));
            setExp(jsonObject.getString("exp"));
            setXueli(jsonObject.getString("xueli"));
            setOption(jsonObject.getString("option"));
            setPic(jsonObject.getString("pic"));
            setSalary(jsonObject.getString("salary"));
            setTime(jsonObject.getString("time"));
            setSex(jsonObject.getString("sex"));
            setId(jsonObject.getString("id"));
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
        // The write order, username first and id last, must match the read order in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(dest, username);
        ParcelUtils.writeToParcel(dest, age);
        ParcelUtils.writeToParcel(dest, exp);
        ParcelUtils.writeToParcel(dest, xueli);
        ParcelUtils.writeToParcel(dest, option);
        ParcelUtils.writeToParcel(dest, pic);
        ParcelUtils.writeToParcel(dest, salary);
        ParcelUtils.writeToParcel(dest, time);
        ParcelUtils.writeToParcel(dest, sex);
        ParcelUtils.writeToParcel(dest, id);
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel wrote them. Reordering either side
     * shifts every later value into the wrong field.
     */
    public PersonMessage(Parcel in) {
        username = ParcelUtils.readFromParcel(in);
        age = ParcelUtils.readFromParcel(in);
        exp = ParcelUtils.readFromParcel(in);
        xueli = ParcelUtils.readFromParcel(in);
        option = ParcelUtils.readFromParcel(in);
        pic = ParcelUtils.readFromParcel(in);
        salary = ParcelUtils.readFromParcel(in);
        time = ParcelUtils.readFromParcel(in);
        sex = ParcelUtils.readFromParcel(in);
        id = ParcelUtils.readFromParcel(in);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Lets Android rebuild a PersonMessage from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<PersonMessage> CREATOR = new Parcelable.Creator<PersonMessage>() {

        @Override
        public PersonMessage createFromParcel(Parcel source) {
            return new PersonMessage(source);
        }

        @Override
        public PersonMessage[] newArray(int size) {
            return new PersonMessage[size];
        }
    };
}
