// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.message;

import android.os.Parcel;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

/**
 * Plain text message, encoded as {"content": "..."}.
 */
@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {

    private String content;

    public TextMessage() {
    }

    public static TextMessage obtain(String text) {
        TextMessage message = new TextMessage();
        message.content = text;
        return message;
    }

    public TextMessage(byte[] data) {
        super(data);
        try {
            JsonElement element = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            JsonElement text = element.getAsJsonObject().get("content");
            content = text == null || text.isJsonNull() ? null : text.getAsString();
        } catch (RuntimeException e) {
            content = null;
        }
    }

    public TextMessage(Parcel in) {
        content = ParcelUtils.readFromParcel(in);
    }

    public String getContent() {
        return content;
    }

    /**
     * Encodes only content; the SDK's TextMessage also writes its extra string and any attached
     * user or mention info, none of which this stub carries.
     */
    @Override
    public byte[] encode() {
        JsonObject json = new JsonObject();
        json.addProperty("content", content);
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, content);
    }

    public static final Creator<TextMessage> CREATOR = new Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) {
            return new TextMessage(source);
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };
}
