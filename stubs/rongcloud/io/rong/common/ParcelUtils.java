// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.common;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes and reads message fields to and from a Parcel, in the order the caller uses.
 */
public class ParcelUtils {

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    /**
     * A flag comes first, so that a null list reads back as null.
     */
    public static <T> void writeToParcel(Parcel out, List<T> list) {
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeList(list);
    }

    public static <T> List<T> readListFromParcel(Parcel in, Class<T> cls) {
        if (in.readInt() == 0) {
            return null;
        }
        List<T> list = new ArrayList<T>();
        in.readList(list, cls.getClassLoader());
        return list;
    }
}
