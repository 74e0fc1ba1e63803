package com.melvetor.medical.view.family;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.melvetor.medical.TestSupport;
import com.melvetor.medical.view.R;

import org.junit.After;
import com.melvetor.medical.ui.consultation.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFamilyTest {

    /** Lets the requests still in flight finish, so their answers don't reach the next test. */
    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** The user finds the user with the phone searched for (a wrong number is refused) and asks to add them to the family under a name (an ask
     *  that fails on the network is told and can be sent again). */
    @Test
    public void userIsFoundAndAsked() throws Exception {
        TestSupport.backend();
        String found = TestSupport.login("13900000482").getUser().getUserId(); // registered users
        TestSupport.login("13900000483");
        TestSupport.login("13800000481");
        Activity search = open(SearchFamilyActivity.class, new Intent());
        type(search, R.id.et_query_people, "139");
        click(search, R.id.tv_search);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // past the screen's double-click guard (one second of wall time)
        type(search, R.id.et_query_people, "13900000482");
        click(search, R.id.tv_search);
        shows(search, "手机号 ： 13900000482");
        click(search, R.id.ll_people);
        Activity add = open(AddToFamilyActivity.class, next(search));
        type(add, R.id.et_family_call, "哥哥");
        TestSupport.offline(() -> { // the add goes out on its own thread, so the network stays off until its failure is told
            click(add, R.id.btn_add_family);
            TestSupport.idleUntil(() -> "网络连接失败，请稍后重试！".equals(ShadowToast.getTextOfLatestToast()));
        });
        Thread.sleep(1100); // past the screen's double-click guard (one second of wall time)
        click(add, R.id.btn_add_family);
        assertEquals(found, sent("/fh/hy/saveFriend").get("goodfriendFid").getAsString());
        TestSupport.idleUntil(add::isFinishing);
    }

    /** After a user was found, a search for a number no user has hides the found user's row and tells that no user has it. */
    @Test
    public void unknownNumberHidesTheUserFoundBefore() throws Exception {
        TestSupport.backend();
        TestSupport.login("13900000484");
        TestSupport.login("13800000485");
        Activity search = open(SearchFamilyActivity.class, new Intent());
        type(search, R.id.et_query_people, "13900000484");
        click(search, R.id.tv_search);
        shows(search, "手机号 ： 13900000484");
        Thread.sleep(1100); // past the screen's double-click guard (one second of wall time)
        type(search, R.id.et_query_people, "13900000486");
        click(search, R.id.tv_search);
        assertEquals("13900000486", sent("/fh/hy/findFriend").get("dwellerPhone").getAsString());
        assertEquals(android.view.View.GONE, search.findViewById(R.id.ll_people).getVisibility());
        shows(search, "该用户不存在");
    }
}
