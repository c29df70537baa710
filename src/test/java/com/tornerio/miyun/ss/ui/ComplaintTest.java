/*
 * Robolectric tests drive the complaint and report screens end to end against the shared test
 * server: list screens hosted in tabs, send forms reached through a notice dialog, drafts kept in
 * the local ComplaintDao, and replies. Each test logs in by writing the UserSession, with or
 * without a server user row. It then opens a TabActivity with open and loads one tab as a separate
 * IC_BaseListViewActivity with tab. From there it either works the list or reaches a form with
 * form, fills it with type and choose, and sends it with publish. Results are checked on screen,
 * in toasts, in the DAO, or on the server through sent.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonObject;
import com.tornerio.miyun.ss.MiyunTestSupport;
import com.tornerio.miyun.ss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import miyunserver.MiyunServer;
import unnamed.CacheProviderImpl;
import unnamed.ComplaintDao;
import unnamed.ComplaintEntity;
import unnamed.DataPreparer;
import unnamed.ReportCacheProviderImpl;
import unnamed.UserSession;

import static com.calrobex.life.LifeTestSupport.next;
import static com.calrobex.life.LifeTestSupport.text;
import static com.tornerio.miyun.ss.MiyunTestSupport.texts;
import static com.tornerio.miyun.ss.MiyunTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The complaint and report jobs from the "my" page's two entries. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    static {
        // The port is thrown away; the call is kept for what it does to the shared server before
        // any test in this class runs.
        MiyunTestSupport.SERVER.port();
    }

    @Before
    public void start() {
        // Each test starts from prepared app data, and setup fails at once if prepareData returns
        // true.
        assertFalse(DataPreparer.prepareData(RuntimeEnvironment.getApplication()));
        // Both list caches are emptied so rows cached by an earlier test cannot fill a list; the
        // published-list test counts two cached entries and the offline test relies on a cache it
        // filled itself.
        new CacheProviderImpl().getCacheList().clearAll();
        new ReportCacheProviderImpl().getCacheList().clearAll();
    }

    /** As the login leaves it: the user's id, name and account type in the session. */
    static void login(int uid) {
        // Only the local session is written and no server row is added; tests calling this with
        // uid 2 expect the server to hold two published complaints and one report for that id.
        UserSession session = new UserSession(RuntimeEnvironment.getApplication());
        session.addUserID(uid);
        session.addUserName("user" + uid);
        session.addAccountType("normal");
    }

    /** A new user on the server, logged in; its id. */
    static int login() {
        // A fresh id from nextId keeps the complaints this test sends apart from other tests'
        // rows, so sent(uid) sees only its own.
        int uid = MiyunTestSupport.SERVER.nextId("users", "uid");
        MiyunTestSupport.SERVER.table("users").add(MiyunServer.obj("uid", uid, "account", "complaintuser" + uid,
                "password", "123456", "type", "normal", "username", "user" + uid));
        login(uid);
        return uid;
    }

    static void offline() {
        // With no active network info the app finds no connection, which the offline tests use to
        // reach the save-locally paths.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static <T extends TabActivity> T open(Class<T> list) {
        // setup() takes the list activity through create, start and resume, so its tabs are
        // already added when it is returned.
        return Robolectric.buildActivity(list, new Intent(RuntimeEnvironment.getApplication(), list)).setup().get();
    }

    /** The list screen a tab hosts ("tab2" published, "tab1" drafts), once loaded. */
    static ListView tab(TabActivity list, String tag) throws Exception {
        // The tab's content intent is built into its own IC_BaseListViewActivity rather than
        // reached through the tab host, so the list's context is that screen, which tests cast
        // back to the activity.
        Intent intent = shadowOf(shadowOf(list.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
        Activity screen = Robolectric.buildActivity(IC_BaseListViewActivity.class, intent).setup().get();
        // The progress bar being hidden is taken as the end of loading, so callers see the final
        // adapter contents.
        waitUntil(() -> !screen.findViewById(R.id.progressBar).isShown());
        return screen.findViewById(R.id.listview_ic_complaint);
    }

    /** The send screen the list's function button opens after its notice. */
    static <T extends Activity> T form(TabActivity list, int button, Class<T> type, String notice) throws Exception {
        // The function button first shows a notice dialog whose message must start with the given
        // text; only its positive button leads to the form, which next picks up from the list.
        list.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.text_message)).getText().toString().startsWith(notice));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return next(list, type);
    }

    static String empty(ListView rows) {
        // The no-data text lives on the activity hosting the list, reached through the list's
        // context.
        return text((Activity) rows.getContext(), R.id.text_ic_nodata);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void choose(Activity a, int id, int item) {
        // Clicking the field opens a list dialog and clickOnItem picks by zero-based index; picked
        // indices need not equal stored codes, as sex item 1 is sent as 2.
        a.findViewById(id).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    static void publish(Activity a, int id) throws Exception {
        // The form finishing marks the end of sending; tests where sending is refused click the
        // button directly, since the form stays open there.
        a.findViewById(id).performClick();
        waitUntil(a::isFinishing);
    }

    static List<JsonObject> sent(int uid) {
        // Reports land in the same complaints table, so this returns both kinds a user sent, told
        // apart by type.
        return MiyunServer.where(MiyunTestSupport.SERVER.table("complaints"), "uid", String.valueOf(uid));
    }

    static ComplaintEntity draft(String toName, String sex) {
        // Every draft has certificate 1 and amount 12.5; reopened, sex 0 leaves the sex field
        // blank, certificate 1 shows as 有 and the amount as 12.5.
        ComplaintEntity e = new ComplaintEntity();
        e.setName("李华");
        e.setTel("13900000005");
        e.setSex(sex);
        e.setDemand("换货");
        e.setTo_name(toName);
        e.setContent("鞋底开胶");
        e.setCertificate(1);
        e.setMoney(12.5);
        return e;
    }

    @Test
    public void publishedComplaintsAndReportsComeFromTheServer() throws Exception {
        // The first of user 2's two published complaints shows business, time and content; loading
        // fills the cache with two entries, and after logout the same tab shows no rows and the
        // no-complaints text.
        login(2);
        ListView rows = tab(open(IC_Complaint_ListActivity.class), "tab2");
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("[白河快餐, 2014-03-15 12:00:00, 预付卡无法使用]", texts(rows.getAdapter().getView(0, null, rows)).toString());
        assertEquals(2, new CacheProviderImpl().getCacheList().getList().size());
        assertEquals(1, tab(open(IC_Report_ListActivity.class), "tab2").getAdapter().getCount());
        new UserSession(RuntimeEnvironment.getApplication()).clearUserInfo();
        ListView none = tab(open(IC_Complaint_ListActivity.class), "tab2");
        waitUntil(() -> empty(none).equals("没有可显示的投诉内容") && none.getChildCount() == 0);
    }

    @Test
    public void draftReopensFilledAndIsSent() throws Exception {
        // Once the reopened draft is published with a success toast, the server gets money 12.5
        // and this user's local draft is gone.
        int uid = login();
        new ComplaintDao(RuntimeEnvironment.getApplication()).insertIC_Complaint(draft("鞋城", "0"), uid);
        IC_BaseListViewActivity drafts = (IC_BaseListViewActivity) tab(open(IC_Complaint_ListActivity.class), "tab1").getContext();
        ((ListView) drafts.findViewById(R.id.listview_ic_complaint)).performItemClick(null, 0, 0);
        IC_Send_ComplaintActivity form = next(drafts, IC_Send_ComplaintActivity.class);
        assertEquals("鞋城", text(form, R.id.editText_ic_complaint_bussness_name));
        assertEquals("", text(form, R.id.edit_ic_complaint_self_sex));
        assertEquals("有", text(form, R.id.editText_ic_complaint_consumptionvoucher));
        assertEquals("12.5", text(form, R.id.editText_ic_complaint_money));
        publish(form, R.id.button_complaint_publish);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("12.5", sent(uid).get(0).get("money").getAsString());
        assertTrue(new ComplaintDao(form).getIC_Complaint(uid, false).isEmpty());
    }

    /** An amount that is no number, such as ".", is sent as 0, as an empty one is. */
    @Test
    public void amountThatIsNoNumberIsSentAsZero() throws Exception {
        // "." replaces the draft's 12.5 before sending.
        int uid = login();
        new ComplaintDao(RuntimeEnvironment.getApplication()).insertIC_Complaint(draft("鞋城", "0"), uid);
        IC_BaseListViewActivity drafts = (IC_BaseListViewActivity) tab(open(IC_Complaint_ListActivity.class), "tab1").getContext();
        ((ListView) drafts.findViewById(R.id.listview_ic_complaint)).performItemClick(null, 0, 0);
        IC_Send_ComplaintActivity form = next(drafts, IC_Send_ComplaintActivity.class);
        type(form, R.id.editText_ic_complaint_money, ".");
        publish(form, R.id.button_complaint_publish);
        assertEquals(0, sent(uid).get(0).get("money").getAsDouble(), 0);
    }

    @Test
    public void draftsAreDeletedOneOrAll() throws Exception {
        // Two drafts are for this user and one for user 2, to show that deleting all removes only
        // the current user's.
        int uid = login();
        ComplaintDao dao = new ComplaintDao(RuntimeEnvironment.getApplication());
        dao.insertIC_Complaint(draft("鞋城", "1"), uid);
        dao.insertIC_Complaint(draft("家电城", "1"), uid);
        dao.insertIC_Complaint(draft("鞋城", "1"), 2);
        ListView rows = tab(open(IC_Complaint_ListActivity.class), "tab1");
        // Down and up one second apart at one point make a long press: no screen starts, and a
        // menu appears whose item 0 deletes the pressed draft.
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        SellerSteps.idle();
        assertNull(shadowOf((Activity) rows.getContext()).getNextStartedActivity());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> rows.getAdapter().getCount() == 1);
        // The listener is called directly for the second long press; item 1 deletes every
        // remaining draft of this user, while user 2's draft stays.
        rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(0, rows.getAdapter().getCount());
        assertEquals("没有可显示的投诉内容", empty(rows));
        assertTrue(dao.getIC_Complaint(uid, false).isEmpty());
        assertEquals(1, dao.getIC_Complaint(2, false).size());
    }

    @Test
    public void complaintIsFiledAndSent() throws Exception {
        // Type is sent as 0 for a complaint; demand item 2 goes as its text and voucher item 1 as
        // certificate 1.
        int uid = login();
        IC_Send_ComplaintActivity form = form(open(IC_Complaint_ListActivity.class), R.id.button_ic_complaint_function,
                IC_Send_ComplaintActivity.class, "投诉须知");
        type(form, R.id.editText_ic_complaint_self_name, "张伟");
        type(form, R.id.editText_ic_complaint_self_tel, "13700000007");
        choose(form, R.id.edit_ic_complaint_self_sex, 1);
        choose(form, R.id.imageView_arrow_down_3, 2);
        type(form, R.id.editText_ic_complaint_name, "电水壶");
        type(form, R.id.editText_ic_complaint_bussness_name, "鼓楼大街超市");
        choose(form, R.id.editText_ic_complaint_consumptionvoucher, 1);
        // 89.999 arrives as 89.99, so the amount is cut to two decimals, not rounded, which would
        // give 90.00.
        type(form, R.id.editText_ic_complaint_money, "89.999");
        type(form, R.id.editText_complaint_content, "用了三天就坏了");
        publish(form, R.id.button_complaint_publish);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // No dialog from sending may stay open after the form finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        JsonObject row = sent(uid).get(0);
        assertEquals("0|2|修理|电水壶|1|89.99", String.join("|", row.get("type").getAsString(), row.get("sex").getAsString(),
                row.get("demand").getAsString(), row.get("to_productname").getAsString(),
                row.get("certificate").getAsString(), row.get("money").getAsString()));
    }

    @Test
    public void reportIsFiledWithItsDemands() throws Exception {
        int uid = login();
        IC_Send_ReportActivity form = form(open(IC_Report_ListActivity.class), R.id.button_ic_report_function,
                IC_Send_ReportActivity.class, "举报须知");
        type(form, R.id.editText_ic_report_self_name, "赵敏");
        type(form, R.id.editText_ic_report_self_tel, "13600000008");
        type(form, R.id.editText_ic_report_bussness_name, "无证网吧");
        type(form, R.id.editText_report_content, "接纳未成年人");
        // Ticking the checkbox at index 4 must leave the field reading three demands joined by 、,
        // and that text is sent as the demand with type 1.
        form.findViewById(R.id.text_ic_report_demand).performClick();
        ListView demands = ShadowAlertDialog.getLatestAlertDialog().getListView();
        ((CheckBox) demands.getAdapter().getView(4, null, demands)).setChecked(true);
        waitUntil(() -> text(form, R.id.text_ic_report_demand).equals("查处、保密、奖励"));
        publish(form, R.id.button_ic_report_publish);
        JsonObject row = sent(uid).get(0);
        assertEquals("1", row.get("type").getAsString());
        assertEquals("查处、保密、奖励", row.get("demand").getAsString());
    }

    @Test
    public void placePickedOnTheMapGivesAddressAndPosition() throws Exception {
        int uid = login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IC_Send_ReportActivity.class)
                .putExtra("SHOW_REPORT_FLAG", new ComplaintEntity());
        IC_Send_ReportActivity form = Robolectric.buildActivity(IC_Send_ReportActivity.class, intent).setup().get();
        // The location button starts the map for a result; the map is built from that same intent,
        // and its result is passed back with receiveResult.
        form.findViewById(R.id.imagebutton_ic_report_location).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        Line_MapActivity map = Robolectric.buildActivity(Line_MapActivity.class, pick.intent).setup().get();
        MapView mapView = map.findViewById(R.id.map_lineMap);
        // A press and release at one point, 100 pixels above the map's centre, taps the map to
        // choose a place before the select button confirms it.
        float x = mapView.getWidth() / 2f, y = mapView.getHeight() / 2f - 100;
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        SellerSteps.idle();
        map.findViewById(R.id.imageButton_selectpoint).performClick();
        Intent point = shadowOf(map).getResultIntent();
        shadowOf(form).receiveResult(pick.intent, shadowOf(map).getResultCode(), point);
        // The address appears only after the result is handled, so the test waits for it and
        // expects the same text as to_address.
        waitUntil(() -> text(form, R.id.editText_ic_report_bussness_adssress).length() > 0);
        String address = text(form, R.id.editText_ic_report_bussness_adssress);
        type(form, R.id.editText_ic_report_self_name, "孙丽");
        type(form, R.id.editText_ic_report_self_tel, "13500000009");
        type(form, R.id.editText_ic_report_bussness_name, "流动摊贩");
        type(form, R.id.editText_report_content, "售卖过期食品");
        publish(form, R.id.button_ic_report_publish);
        JsonObject row = sent(uid).get(0);
        assertEquals(address, row.get("to_address").getAsString());
        // POINT_LATITUDE holds an integer string that is sent divided by 1E6: 40500000, say, gives
        // to_lat 40.5.
        assertEquals(Integer.parseInt(point.getStringExtra("POINT_LATITUDE")) / 1E6, row.get("to_lat").getAsDouble(), 1E-6);
    }

    @Test
    public void instructionsOfComplaintAndReport() throws Exception {
        // No login is made: the notices and both instruction screens open without one.
        Activity complaint = form(open(IC_Complaint_ListActivity.class), R.id.button_ic_complaint_function,
                IC_Send_ComplaintActivity.class, "投诉须知");
        complaint.findViewById(R.id.button_ic_complaint_infomation).performClick();
        assertTrue(text(next(complaint, IC_Complaint_InfomationActivity.class), R.id.text_ic_info_complaint).startsWith("工商投诉说明"));
        Activity report = form(open(IC_Report_ListActivity.class), R.id.button_ic_report_function,
                IC_Send_ReportActivity.class, "举报须知");
        report.findViewById(R.id.button_ic_report_info).performClick();
        assertTrue(text(next(report, IC_Report_InfomationActivity.class), R.id.text_ic_info_report).startsWith("工商举报说明"));
    }

    @Test
    public void publishedComplaintShowsTheReply() throws Exception {
        // Position 1 opens the second published complaint; its answer screen shows the amount with
        // 元 appended, certificate 有, and three feedback lines that load after opening.
        login(2);
        ListView rows = tab(open(IC_Complaint_ListActivity.class), "tab2");
        rows.performItemClick(null, 1, 1);
        IC_Show_AnswerActivity answer = next((Activity) rows.getContext(), IC_Show_AnswerActivity.class);
        assertEquals("投诉信息", text(answer, R.id.textView_report_info_tag));
        assertEquals("25元", text(answer, R.id.text_answer_money));
        assertEquals("有", text(answer, R.id.text_answer_certificate));
        waitUntil(() -> texts(answer.findViewById(R.id.linear_feedback_info)).size() == 3);
        assertEquals("[经核查属实，商家已为您办理退货。, 已受理，正在核查。, 经核查属实，商家已为您办理退货。]",
                texts(answer.findViewById(R.id.linear_feedback_info)).toString());
    }

    @Test
    public void incompleteFormsAreRefused() throws Exception {
        // Validation stops at the first gap: an empty form gives the name message, one filled
        // except for the demand gives the demand message, the form stays open and nothing is sent.
        int uid = login();
        Activity complaint = form(open(IC_Complaint_ListActivity.class), R.id.button_ic_complaint_function,
                IC_Send_ComplaintActivity.class, "投诉须知");
        complaint.findViewById(R.id.button_complaint_publish).performClick();
        assertEquals("请填写您的姓名", ShadowToast.getTextOfLatestToast());
        type(complaint, R.id.editText_ic_complaint_self_name, "周强");
        type(complaint, R.id.editText_ic_complaint_self_tel, "13400000010");
        type(complaint, R.id.editText_ic_complaint_bussness_name, "眼镜店");
        type(complaint, R.id.editText_complaint_content, "镜片有划痕");
        complaint.findViewById(R.id.button_complaint_publish).performClick();
        assertEquals("请选择您的要求", ShadowToast.getTextOfLatestToast());
        assertFalse(complaint.isFinishing());
        assertTrue(sent(uid).isEmpty());
    }

    @Test
    public void publishingAndRepliesNeedALogin() throws Exception {
        // With no session, publishing shows the login prompt and starts UserLoginActivity; the
        // answer screen does the same as soon as it is created.
        Activity complaint = form(open(IC_Complaint_ListActivity.class), R.id.button_ic_complaint_function,
                IC_Send_ComplaintActivity.class, "投诉须知");
        complaint.findViewById(R.id.button_complaint_publish).performClick();
        assertEquals("请您先行登录", ShadowToast.getTextOfLatestToast());
        next(complaint, UserLoginActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IC_Show_AnswerActivity.class)
                .putExtra("SHOW_REPORT_FLAG", draft("鞋城", "1")).putExtra("from", "report");
        Activity answer = Robolectric.buildActivity(IC_Show_AnswerActivity.class, intent).setup().get();
        assertEquals("请您先行登录", ShadowToast.getTextOfLatestToast());
        next(answer, UserLoginActivity.class);
    }

    @Test
    public void offlineTheFormIsKeptAsDraftAndTheListAsCached() throws Exception {
        // The online load fills the cache from which the offline load shows two rows.
        login(2);
        tab(open(IC_Complaint_ListActivity.class), "tab2");
        offline();
        assertEquals(2, tab(open(IC_Complaint_ListActivity.class), "tab2").getAdapter().getCount());
        IC_Send_ComplaintActivity form = form(open(IC_Complaint_ListActivity.class), R.id.button_ic_complaint_function,
                IC_Send_ComplaintActivity.class, "投诉须知");
        for (Object[] field : new Object[][] {{R.id.editText_ic_complaint_self_name, "王明"},
                {R.id.editText_ic_complaint_self_tel, "13800000004"}, {R.id.editText_ic_complaint_bussness_name, "花店"},
                {R.id.editText_complaint_content, "短斤少两"}}) {
            type(form, (Integer) field[0], (String) field[1]);
        }
        // With the requirement chosen the form is complete; offline, publishing stores it as a
        // draft that then heads the drafts tab.
        choose(form, R.id.text_ic_complaint_require, 4);
        publish(form, R.id.button_complaint_publish);
        assertEquals("网络有误，内容已存至本地", ShadowToast.getTextOfLatestToast());
        assertEquals("花店", ((ComplaintEntity) tab(open(IC_Complaint_ListActivity.class), "tab1").getAdapter().getItem(0)).getTo_name());
    }

    @Test
    public void emptyListsSaySo() throws Exception {
        // A fresh user has no drafts and no published reports, so both lists show their own empty
        // text.
        login();
        assertEquals("没有可显示的投诉内容", empty(tab(open(IC_Complaint_ListActivity.class), "tab1")));
        assertEquals("没有可显示的举报内容", empty(tab(open(IC_Report_ListActivity.class), "tab2")));
    }
}
