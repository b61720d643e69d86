// Stand-in for the RongCloud IM SDK, written for this project.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a message content class on the wire (value, the object name) and says how it is kept:
 * ISPERSISTED stores it in the conversation, ISCOUNTED (which holds ISPERSISTED) also counts it as
 * unread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;

    String value();

    int flag() default NONE;
}
