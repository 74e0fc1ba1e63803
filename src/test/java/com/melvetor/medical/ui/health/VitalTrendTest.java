package com.melvetor.medical.ui.health;

import static com.melvetor.medical.CareSupport.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.melvetor.medical.TestClicks;
import com.melvetor.medical.TestSupport;
import com.melvetor.medical.ui.consultation.Screen;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenStatisticActivity;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenTrendActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureStatisticActivity;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureTrendActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureStatisticActivity;
import com.melvetor.medical.ui.health.temperature.TemperatureTrendActivity;
import com.melvetor.medical.view.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VitalTrendTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.backend();
        TestSupport.login("13800000073");
    }

    @After
    public void settle() throws InterruptedException {
        Screen.settle();
    }

    /** 7.1, 7.5, 7.7: each statistic screen's 趋势 opens the trend with its charts shown with room (blood pressure and blood oxygen each with the heart rate's
     *  below) and its 返回 under them, which closes it; the blood oxygen screen lists the user among the members to chart. */
    @Test
    public void trendChartsHaveRoom() {
        trend(BloodPressureStatisticActivity.class, R.id.al_trend, BloodPressureTrendActivity.class, R.id.lineChart_bloodPressure, R.id.lineChart_heartRate);
        Activity a = trend(BloodOxygenStatisticActivity.class, R.id.al_bloodOxygenTrend, BloodOxygenTrendActivity.class, R.id.lineChart_bloodOxygen, R.id.lineChart_heartRate);
        shows(a, "13800000073");
        trend(TemperatureStatisticActivity.class, R.id.al_temperatureTrend, TemperatureTrendActivity.class, R.id.lineChart_temperature);
    }

    /** From the statistic screen to its trend, whose charts a user sees and whose 返回 closes it; returns the statistic screen. */
    private static Activity trend(Class<? extends Activity> statistic, int button, Class<? extends Activity> trend, int... charts) {
        Activity a = VitalSignTest.statistic(statistic);
        click(a, button);
        Activity t = open(trend, next(a));
        for (int chart : charts) assertNotNull(TestClicks.find(t.getWindow().getDecorView(), v -> v.getId() == chart));
        click(t, R.id.back);
        assertTrue(t.isFinishing());
        return a;
    }
}
