/*
 * Walks one seller photo upload end to end: an empty gallery, picking and cropping a picture in
 * UploadOrganizationPicture_Activity, refusals without a login and while offline, the kept draft
 * restored for the same user, and the photo finally shown in the gallery. Steps from SellerSteps
 * open the seller's detail, pick dialog items, swap the logged-in user and switch the network. The
 * order matters, since the draft saved offline is what the later open restores and what the
 * successful upload clears from the cache.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.PhotoPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import unnamed.CacheFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Organization_PhotosActivityTest extends SellerSteps {

    /**
     * The same bytes serve as the picked library file and as the crop output, so both steps read
     * identical image data.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    /** An empty gallery invites an upload; a picture kept offline is restored, then uploaded and shown. */
    @Test
    public void uploadKeptOfflineThenShownInTheGallery() throws Exception {
        Organization_PhotosActivity gallery = photos("鼓楼大街超市");
        waitUntil(() -> text(gallery, R.id.textView_organization_result_no_data).equals("该商家还没有照片，我来传照片"));
        click(gallery, R.id.button_uploadpicture);
        // The gallery's upload intent is kept and reused later to reopen the upload screen with
        // the same extras.
        Intent upload = started(gallery);
        ActivityController<UploadOrganizationPicture_Activity> controller = Robolectric.buildActivity(
                UploadOrganizationPicture_Activity.class, upload).setup();
        UploadOrganizationPicture_Activity first = controller.get();
        // Item 1 of the source dialog asks for the picture library, which shows up as a for-result
        // intent.
        pick(1);
        Intent library = asked(first);
        File shot = File.createTempFile("shop", ".png");
        new FileOutputStream(shot).write(PNG);
        shadowOf(first).receiveResult(library, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        Intent crop = asked(first);
        // The crop result carries no data, so its output file must already hold the bytes before
        // the result is delivered.
        new FileOutputStream(PhotoPicker.croppedPhotoPath).write(PNG);
        shadowOf(first).receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Lets the main looper finish handling the crop result before the description is typed.
        idle();
        type(first, R.id.editText_picture_describe, "超市门口");

        click(first, R.id.button_confirm);
        assertEquals("请您登录后上传照片", toast());
        login(51);
        // The pause and resume cycle follows the login so the screen can see user 51 before the
        // next confirm.
        controller.pause().resume();
        // With no active network the confirm keeps the upload locally instead of sending it.
        network(false);
        click(first, R.id.button_confirm);
        assertEquals("网络出问题，已保存到本地", toast());
        network(true);

        login(50);
        Organization_PhotosActivity other = photos("白河快餐");
        click(other, R.id.button_uploadpicture);
        // User 50 opening an upload for another seller gets a fresh source picker, not user 51's
        // draft.
        Robolectric.buildActivity(UploadOrganizationPicture_Activity.class, started(other)).setup();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());

        login(51);
        UploadOrganizationPicture_Activity again = open(UploadOrganizationPicture_Activity.class, upload);
        // Reopened by user 51 with the first intent, no new dialog appears and the description
        // comes back from the draft.
        assertSame(picker, ShadowDialog.getLatestDialog());
        assertEquals("超市门口", text(again, R.id.editText_picture_describe));
        click(again, R.id.button_confirm);
        waitUntil(again::isFinishing);
        assertEquals("上传成功", toast());
        // After the upload succeeds the cache entry under key 5121 is gone, so the draft is not
        // restored again.
        assertNull(CacheFactory.creator("businessphotocache").findInfo("5121"));

        Organization_PhotosActivity shown = photos("鼓楼大街超市");
        GridView grid = shown.findViewById(R.id.gridView_orga_photo);
        // The gallery loads asynchronously; one item means the uploaded photo arrived.
        waitUntil(() -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        assertEquals("超市门口", text(shown, R.id.textView_describe));
        ImageView picture = shown.findViewById(R.id.imageView_picture);
        waitUntil(() -> picture.getDrawable() != null);
        assertNotNull(((BitmapDrawable) picture.getDrawable()).getBitmap());
        // Back closes the enlarged picture overlay rather than the gallery.
        shown.onBackPressed();
        assertEquals(View.GONE, shown.findViewById(R.id.relativeLayoutImageDialog).getVisibility());
    }

    /**
     * Reaches the gallery through the seller's detail card, which detail finds by a search for the
     * name.
     */
    private static Organization_PhotosActivity photos(String seller) throws Exception {
        Organization_Result_DetailActivity detail = detail(seller);
        click(detail, R.id.relativeLayout_photo_bar);
        return next(detail, Organization_PhotosActivity.class);
    }
}
