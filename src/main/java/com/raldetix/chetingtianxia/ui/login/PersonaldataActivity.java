/*
 * Collects a real name, an ID number and photos of both sides of an ID card, then uploads the two
 * photos and submits them with the local user id for real-name authentication. Tapping a photo
 * slot records in isFront which side is being filled and shows a popup offering the camera or the
 * gallery. The camera path first asks for the camera permission and writes to a timestamped file.
 * The gallery path uses ImageSelector in single mode. onActivityResult stores the returned path in
 * mFrontImages or mBackImages according to isFront and shows a rounded preview, and isFront and
 * cameraImageFile survive recreation through the saved-instance bundle.
 */
package com.raldetix.chetingtianxia.ui.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.os.EnvironmentCompat;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.rx.RxUploadFile;
import com.raldetix.chetingtianxia.ui.UIHelperIntent;
import com.raldetix.chetingtianxia.util.GlideUtil;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.views.PopWindow;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 个人资料
 */
public class PersonaldataActivity extends BaseActivity {



    @BindView(R.id.cd_name)
    ClearEditText cdName;
    @BindView(R.id.cd_identity)
    ClearEditText cdIdentity;
    @BindView(R.id.iv_identity_1)
    ImageView ivIdentity1;
    @BindView(R.id.iv_identity_2)
    ImageView ivIdentity2;
    @BindView(R.id.tv_push)
    TextView tvPush;
    @BindView(R.id.ll_contert)
    LinearLayout llContert;
    /**
     * Built while the activity is constructed, so it is ready before any click; only
     * checkPermissionAndCamera uses it.
     */
    final RxPermissions rxPermissions = new RxPermissions(this);
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Replaced on every openSelection; itemsOnClick dismisses whichever popup is current.
     */
    private PopWindow showPop;
    /**
     * Side the next picked image fills: true for the front slot, false for the back. It is set
     * before the picker opens and read when the result comes back.
     */
    private boolean isFront;
    private String mPhotoPath;
    public static final int MAX = 2;
    /**
     * Absolute path the camera is told to write to; onActivityResult reads it back for
     * CAMERA_REQUEST_CODE results.
     */
    private String cameraImageFile;
    /**
     * The two request codes let onActivityResult tell a camera shot from a gallery pick.
     */
    private static final int CAMERA_REQUEST_CODE = 16;
    public static final int REQUEST_CODE = 291;
    /**
     * Local paths of the chosen photos; submit is refused while either is empty or null.
     */
    private String mFrontImages,mBackImages;
    @Override
    protected int getLayout() {
        return R.layout.activity_personaldata;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Recreated while the camera or the gallery was in front.
            cameraImageFile = savedInstanceState.getString("cameraImageFile");
            isFront = savedInstanceState.getBoolean("isFront");
        }
    }

    /**
     * Keeps the pending camera path and the chosen side, so a result delivered after recreation is
     * read from the right file and lands in the right slot.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraImageFile", cameraImageFile);
        outState.putBoolean("isFront", isFront);
    }

    @Override
    protected void handler(Message msg) {

    }

    /**
     * The base title bar's right button opens car management with "0", the same destination a
     * successful submit leads to.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.ll_base_right_titlebar_container:
                    UIHelperIntent.gotoCarmanageActivity(this, "0");
                break;
        }
    }

    /**
     * For tv_push the checks run in the order name, ID number, front photo, back photo; the first
     * empty one shows its toast and stops, and commit runs only when all four are present.
     */
    @OnClick({R.id.iv_identity_1, R.id.iv_identity_2, R.id.tv_push,R.id.tv_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_identity_1:
                openSelection(true);
                break;
            case R.id.iv_identity_2:
                openSelection(false);
                break;
            case R.id.tv_push:
                if(TextUtils.isEmpty(cdName.getText().toString())){
                    ToastUtils.showMessageShort("请输入姓名");
                }else if(TextUtils.isEmpty(cdIdentity.getText().toString())){
                    ToastUtils.showMessageShort("请输入身份证号");
                }else if(TextUtils.isEmpty(mFrontImages)){
                    ToastUtils.showMessageShort("请添加身份证正面");
                }else if(TextUtils.isEmpty(mBackImages)){
                    ToastUtils.showMessageShort("请添加身份证反面");
                }else{
                    commit();
                }
                break;
            case R.id.tv_tag:
                UIHelperIntent.gotoHelpdocumentActivity(this);
                break;
        }
    }

    /**
     * Uploads the front photo, then the back photo, and puts each server path into the shared map.
     * toList waits for the upload chain to complete before emitting, so the authentication request
     * is built once, with both paths already in the map, plus userId, idName and idNumber read
     * from the fields at that moment.
     */
    private void commit() {
        Map<String, Object> map = new ArrayMap<>();
        RxUploadFile.upload(this, Arrays.asList(mFrontImages))
                .doOnNext(uploadResult -> {
                    map.put("idCardFront", uploadResult.getServicePath()); //保存第一个地址
                })
                .flatMap(uploadResult -> RxUploadFile.upload(getBaseContext(), Arrays.asList(mBackImages)))
                .doOnNext(uploadResult -> {
                    map.put("idCardBack", uploadResult.getServicePath());
                })
                .toList()
                .flatMap(uploadResults -> {
                    map.put("userId",getLocalUserId());
                    map.put("idName",cdName.getText().toString());
                    map.put("idNumber",cdIdentity.getText().toString());
                    // The final request is a Single built from the filled map; toObservable
                    // converts it so MySubscriber can consume it.
                    return RetrofitClient.getInstance(this).initMapSingle("http://server.example:8080//api/realNameAuthentication", map);
                })
                .toObservable()
                .subscribe(new MySubscriber<String>(this) {

                    @Override
                    public void onNext(CommResponse baseResponse) {
                        // On success the user goes on to car management and this screen finishes,
                        // so Back does not return to the form.
                        UIHelperIntent.gotoCarmanageActivity(PersonaldataActivity.this, "0");
                        finish();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResThrowable e) {
                        // Failures from either upload or the request surface here as the server or
                        // handler message.
                        ToastUtils.showMessageShort(e.message_response);
                    }

                    @Override
                    public void onReStart() {

                    }
                });



    }


    /**
     * The side must be recorded before the popup opens, because the image arrives later in
     * onActivityResult.
     */
    private void openSelection(boolean front) {
        isFront = front;
        showPop = new PopWindow(this);
        showPop.popToShow(llContert,itemsOnClick);
    }
    /**
     * The camera choice goes through the permission check and the gallery choice goes straight to
     * the selector; the popup is dismissed after any tap, including taps on other ids.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.camera:
                    checkPermissionAndCamera();
                    break;
                case R.id.gallery:
                    open();
                    break;
            }
            showPop.dismiss();
        }
    };
    /**
     * Single-selection mode; the result arrives under REQUEST_CODE as a list of paths.
     */
    private void open() {
        ImageSelector.builder()
                .setSingle(true)
                .start(this, REQUEST_CODE);
    }

    /**
     * Granting opens the camera; refusing shows a dialog pointing to the system permission
     * settings.
     */
    private void checkPermissionAndCamera() {
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        openCamera();
                    } else {
                        showExceptionDialog();
                    }
                });
    }
    /**
     * The dialog cannot be cancelled by Back or an outside tap; only its button closes it.
     */
    private void showExceptionDialog() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("该相册需要赋予访问存储和拍照的权限，请到“设置”>“应用”>“权限”中配置权限。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }
    /**
     * Does nothing unless some app can handle image capture. If the file cannot be created,
     * through an IOException or createImageFile returning null, no camera is launched.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建文件
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                mPhotoPath = photoFile.getAbsolutePath();
                // The file is shared through a FileProvider URI with authority package name +
                // ".fileprovider", and the write grant lets the camera app save into it.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }

    }

    /**
     * Builds a JPEG_<yyyyMMdd_HHmmss>.jpg name in the public Pictures directory.
     */
    private File createImageFile() throws IOException {
        // 创建文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()){
            // mkdir creates only the last directory level.
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);
        // Recorded before the storage check, so cameraImageFile holds this path even when null is
        // returned.
        cameraImageFile = tempFile.getAbsolutePath();
        // Returns the file only when the storage holding it is mounted; otherwise returns null and
        // openCamera skips the capture.
        if (Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return tempFile;
        }
        return null;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Cancelled or failed picks leave both slots unchanged.
        if (resultCode == RESULT_OK) {
            String imagePath = "";
            if (requestCode == REQUEST_CODE) {
                List<String> paths = resultIntent.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                // Single mode, so the first entry is the picked image.
                imagePath = paths.get(0);
            } else if (requestCode == CAMERA_REQUEST_CODE) {
                imagePath = cameraImageFile;
            }
            if (isFront){
                mFrontImages = imagePath;
            }else {
                mBackImages = imagePath;
            }
            // A camera shot is passed to Glide as a File and a gallery pick as a path string;
            // isFront chooses which ImageView shows it.
            GlideUtil.glideRoundView(this,requestCode == CAMERA_REQUEST_CODE?new File(imagePath):imagePath,isFront?ivIdentity1:ivIdentity2);
        }
    }
}
