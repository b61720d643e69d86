// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * Body of a message. A subclass names its type with @MessageTag, writes itself with encode()
 * and reads itself back in a constructor taking the encoded bytes.
 */
public abstract class MessageContent implements Parcelable {

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();
}
