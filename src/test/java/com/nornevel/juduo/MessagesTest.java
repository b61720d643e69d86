package com.nornevel.juduo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.nornevel.juduo.act.ActPersonChatWithOtherAct;
import com.nornevel.juduo.model.UserModel;

import org.junit.Test;

import java.util.Base64;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/** J34–J37: conversations, the seeker's and the company's chat, interactions. */
public class MessagesTest extends AppTestBase {

    /** Sends a message as another user's app would, through the backend's relay. */
    private void send(String from, String to, MessageContent content) {
        call(from, "im/send", "to", to, "type", content.getClass().getAnnotation(MessageTag.class).value(),
                "content", Base64.getEncoder().encodeToString(content.encode()));
    }

    /** Launches the app signed in and opens the Msg tab. */
    private Activity msgTab() {
        Activity main = launchApp();
        ((android.view.ViewGroup) main.findViewById(R.id.tab_layout_bottom)).getChildAt(3).performClick();
        idle();
        return main;
    }

    private static ListView list(android.view.View root) {
        if (root instanceof ListView && root.isShown()) {
            return (ListView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                ListView found = list(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test // J34
    public void conversationsShowPartnerNameLastMessageAndUnread() {
        JsonObject company = account("13900000002", 2);
        String companyRy = company.get("ryaccount").getAsString();
        UserModel me = signedIn("13800000001", 1);
        send(companyRy, me.getRyaccount(), TextMessage.obtain("你好，欢迎投递"));
        String name = call(null, "login/getuserinfobytoken", "account", companyRy)
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString();

        Activity main = msgTab();
        waitUntil(() -> allText(main).contains(name + "|你好，欢迎投递|1"));

        ListView rows = list(main.getWindow().getDecorView());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity chat = next(main);
        assertTrue(chat instanceof ActPersonChatWithOtherAct);
        assertEquals(companyRy, chat.getIntent().getStringExtra("targetId"));
    }
}
