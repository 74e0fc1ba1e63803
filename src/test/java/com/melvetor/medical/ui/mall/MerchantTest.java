package com.melvetor.medical.ui.mall;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melvetor.medical.FixedLocation;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.backend.BackendStandIn;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab4.MallFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mall tab's merchants by category and the merchant search. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @After
    public void tearDown() throws Exception {
        Screen.settle();
        // The fixed location is cleared so it does not carry into other tests.
        FixedLocation.clear();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000044");
        // M1 is in category 7 and M2 is in category 8; the category seed below decides which of
        // them each screen may show.
        BackendStandIn.seed("/mall/merchant", "[{merchantId:'M1',merchantName:'康护店',platformCategoryId:7},{merchantId:'M2',merchantName:'老年食堂',platformCategoryId:8}]");
        FixedLocation.at(121.5, 29.8);
    }

    /** "local life" lists its first category's merchants near me; the search sends the keyword. */
    @Test
    public void merchantsByCategoryAndSearch() {
        // Category 7 comes first here, so the first category entry should list M1 alone, while
        // M2's category 8 has no entry at all.
        BackendStandIn.seed("/mall/platformCategory", "[{platformCategoryId:7,name:'家政服务',mainType:1},{platformCategoryId:9,name:'健康食品',mainType:2}]");
        Activity mall = host(MallFragment::new);
        shows(mall, "老年食堂");
        click(mall, R.id.ll_mall_main_category_1);
        Activity category = open(MerchantCategoryActivity.class, next(mall));
        shows(category, "康护店");
        String screen = Screen.text(category);
        // The category screen must show neither M2 nor the second category's name.
        assertFalse(screen.contains("老年食堂") || screen.contains("健康食品"));
        shows(category, "鄞州区");
        // Latitude is the second argument to FixedLocation.at, so 29.8 must go out as "lat".
        assertEquals("29.8", sent("/mall/merchant").get("lat").getAsString());

        click(mall, R.id.al_search);
        Activity search = open(SearchMerchantActivity.class, next(mall));
        type(search, R.id.et_search_merchant, "康护");
        ((TextView) search.findViewById(R.id.et_search_merchant)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(search, "康护店");
        // Waits until a request body carries the keyword typed above, because that request may
        // arrive after the result is already shown.
        TestSupport.idleUntil(() -> BackendStandIn.requests().toString().contains("\"keyword\":\"康护\""));
    }
}
