/*
 * Checks the violation inquiry form. Each search tap made while a field is still empty is refused
 * with a toast naming the first empty field, and the three fields are filled one at a time in form
 * order. With all three filled, the violation list opens. Changing the plate to one with no record
 * ends with the server's message shown as a toast.
 */
package com.calrobex.life.ui.violation;

import android.view.View;
import android.widget.EditText;

import com.calrobex.life.LifeTestSupport;
import com.calrobex.life.R;
import com.calrobex.life.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.calrobex.life.LifeTestSupport.assertTexts;
import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ViolationInquiryActivityTest {

    static {
        // This forces SERVER into existence before the first activity is built.
        LifeTestSupport.SERVER.port();
    }

    @Test
    public void emptyFieldsAreRefusedThenTheViolationsOrTheServersMessageShow() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.violationInquiryView).performClick();
        ViolationInquiryActivity inquiry = next(main, ViolationInquiryActivity.class);
        View search = inquiry.findViewById(R.id.search);
        int[] fields = {R.id.plateNumber, R.id.engineNo, R.id.vin};
        String[] values = {"A12345", "123456", "184857"};
        String[] refusals = {"请输入车牌号", "请输入发动机号", "请输入车架号"};
        // Each pass taps search before filling its field, so the toast names the field that is
        // empty at that point; when i is 1 the plate is set and the engine number is asked for.
        for (int i = 0; i < fields.length; i++) {
            search.performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            ((EditText) inquiry.findViewById(fields[i])).setText(values[i]);
        }
        search.performClick();
        View list = next(inquiry, ViolationListActivity.class).findViewById(R.id.recycleView);
        assertTexts(list, R.id.title, "机动车违反禁止标线指示的", "超过规定时速未达20%的");
        // The fine and the points are joined into one description, with three spaces between them.
        assertTexts(list, R.id.desc, "[罚款] 200   [扣分] 3", "[罚款] 200   [扣分] 3");
        assertTexts(list, R.id.code, "代码： 1039", "代码： 1352");

        ((EditText) inquiry.findViewById(R.id.plateNumber)).setText("B12345");
        // The other fields keep their values, so only the plate differs, and the answer arrives as
        // a toast instead of a list.
        search.performClick();
        waitUntil(() -> "未查询到该车辆，请核对车辆信息".equals(ShadowToast.getTextOfLatestToast()));
    }
}
