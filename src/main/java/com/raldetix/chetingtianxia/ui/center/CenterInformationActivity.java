/*
 * Lets the user view and edit their profile: it loads the record from the user-info service on
 * start, then posts each field back to the update service as the user changes it. Nickname and
 * phone post through text watchers, gender through a bottom menu and birthday through a date
 * picker, and all four call saveinformation with a numeric field code. A new head picture comes
 * from the gallery or the camera. It returns through onActivityResult, where savePic uploads the
 * file before posting its server path. Field views are set by the matching ViewBinding before
 * initView runs.
 */
package com.raldetix.chetingtianxia.ui.center;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.support.v4.os.EnvironmentCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CenterinforBean;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.rx.RxUploadFile;
import com.raldetix.chetingtianxia.util.DateTimeUtils;
import com.raldetix.chetingtianxia.util.DialogUtils;
import com.raldetix.chetingtianxia.util.GlideUtil;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.views.BottomMenuDialog;
import com.raldetix.chetingtianxia.views.PopWindow;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CenterInformationActivity extends BaseActivity {
    public static final String TAG = "cInformationActivity";

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ce_nickname)
    ClearEditText ceNickname;
    @BindView(R.id.ce_name)
    TextView ceName;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_phone)
    ClearEditText tvPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_contert)
    LinearLayout llContert;
    /**
     * 直接调用相机
     */
    private  static final int CAMERA_REQUEST_CODE=0x10;
    /**
     * Absolute path the camera is told to write to. It is set in createImageFile before the camera
     * starts and read back in onActivityResult, because a capture with EXTRA_OUTPUT returns the
     * picture in that file rather than in the result intent.
     */
    private String cameraImageFile;
    private String mPhotoPath;
    private Dialog postDialog;

    private boolean isFront;
    /**
     * Built when the activity is constructed and tied to it; used only to ask for the camera
     * permission.
     */
    final RxPermissions rxPermissions = new RxPermissions(CenterInformationActivity.this);

    /**
     * Kept in a field so the menu's own click listeners can dismiss it.
     */
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Replaced by each openSelection call and dismissed by itemsOnClick after any item tap.
     */
    private PopWindow showPop;
    AlertDialog dialog ;
    @Override
    protected int getLayout() {

        return R.layout.activity_center_information;
    }
    /**
     * Request code for the gallery picker, kept apart from CAMERA_REQUEST_CODE so onActivityResult
     * can tell the two sources apart.
     */
    public static final int REQUEST_CODE = 0x123;

    /**
     * 最大选择图片数
     */
    public static final int MAX = 1;
    @Override
    public void initView(Bundle savedInstanceState) {
        dialog = DialogUtils.createProgress(CenterInformationActivity.this);
        // The setText calls in the load response go through the watchers below when the response
        // arrives after they are attached, so showing loaded values can itself post updates.
        inquireinformation();
        ceNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty nickname only shows a toast and sends nothing. Any non-empty change
                // posts the whole current text, so typing five characters sends five requests.
                if(TextUtils.isEmpty(editable)){
                    ToastUtils.showMessageShort("请输入昵称");
                }else{
                    saveinformation(1);
                }
            }
        });
        tvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rule as the nickname: empty text shows a toast, and each non-empty change
                // posts the full phone text as field code 2.
                if(TextUtils.isEmpty(editable)){
                    ToastUtils.showMessageShort("请输入手机号");
                }else{
                    saveinformation(2);
                }
            }
        });
    }

    @Override
    protected void handler(Message msg) {

    }
    /**
     * These three areas get their click listeners from the ViewBinding, which sends every click
     * here.
     */
    @OnClick({R.id.cl_head,R.id.ll_sex, R.id.ll_birthday})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_head:
                openSelection(true);
                break;
            case R.id.ll_sex:
                showBottomDialog();
                break;
            case R.id.ll_birthday:
                // The picker is rebuilt on each tap, so pvTime is never null when show is called.
                select();
                pvTime.show();
                break;
        }
    }
    /**
     * Posts userId plus one field chosen by code: 1 nickname, 2 phone, 3 gender, 4 birthday. Any
     * other code sends only userId. Each value is read from its view at call time, so the view
     * must be updated before calling. A successful response is ignored, and a failure shows the
     * server message as a toast.
     */
    private void saveinformation(int msg){
        String url = "http://api.service.example:8080//api/updateAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId",getLocalUserId());
        switch(msg){
        case 1:
            map.put("nickname",ceNickname.getText().toString());
            break;
            case 2:
                map.put("phoneNumber",tvPhone.getText().toString());
                break;
            case 3:
                map.put("gender",tvSex.getText().toString());
                break;
            case 4:
                map.put("birthday",tvBirthday.getText().toString());
                break;
        }
        // initMapSingle gives a Single, which is turned into an Observable so the shared
        // MySubscriber can take it.
        RetrofitClient.getInstance(this).initMapSingle(url, map).toObservable().subscribe(new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {


            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

            }
        });
    }
    /**
     * Uploads a local picture and then stores its server path as the user's headPortrait through
     * the same update service that saveinformation uses.
     */
    private void savePic(String pic) {
        String url = "http://api.service.example:8080//api/updateAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId",getLocalUserId());
        // Each upload result writes its server path into the shared map. toList holds the update
        // until every upload has finished, so the map already has headPortrait when flatMap sends
        // it. With the single path given here, exactly one value is written.
        RxUploadFile.upload(this, Arrays.asList(pic))
                .doOnNext(uploadResult -> map.put("headPortrait", uploadResult.getServicePath()))
                .toList()
                .flatMap(results -> RetrofitClient.getInstance(this).initMapSingle(url, map))
                .toObservable()
                .subscribe(new MySubscriber<String>(this) {
                    @Override
                    public void onNext(CommResponse baseResponse) {

                    }
                    @Override
                    public void onError(ExceptionHandle.ResThrowable e) {
                        ToastUtils.showMessageShort(e.message_response);
                    }
                    @Override
                    public void onReStart() {

                    }
                });
    }
    /**
     * Fetches the user's record by userId and fills every field view and the head image from it.
     * Errors show only a toast and leave the views as they were.
     */
    private void inquireinformation(){
        String url = "http://api.service.example:8080/api/selectAppUserInfo";
        Map<String, Object> map = new HashMap<>();
        map.put("userId",getLocalUserId());
        RetrofitClient.getInstance(this).initMap(url, map,new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                    // The response data is turned back into a string and parsed again with Gson to
                    // get a typed CenterinforBean.
                    CenterinforBean centerinforBean = new Gson().fromJson(baseResponse.getData().toString(),CenterinforBean.class);
               // An empty real name or ID number is shown as 未认证 in red instead of the value.
               if (TextUtils.isEmpty(centerinforBean.getIdName())) {
                   ceName.setText("未认证");
                   ceName.setTextColor(Color.parseColor("#FF0033"));
               }else {
                   ceName.setText(centerinforBean.getIdName());
               }
                if (TextUtils.isEmpty(centerinforBean.getIdNumber())) {
                    tvIdentity.setText("未认证");
                    tvIdentity.setTextColor(Color.parseColor("#FF0033"));
                }else {
                    tvIdentity.setText(centerinforBean.getIdNumber());
                }
                ceNickname.setText(centerinforBean.getNickname());
                tvBirthday.setText(centerinforBean.getBirthday());
                tvPhone.setText(centerinforBean.getPhoneNumber());
                tvSex.setText(centerinforBean.getGender());
                // The loaded head picture is drawn as a circle, while a newly chosen one is drawn
                // with rounded corners in onActivityResult.
                GlideUtil.glideCircleView(CenterInformationActivity.this,centerinforBean.getHeadPortrait(),ivHead);
            }

            @Override
            public void onError(ExceptionHandle.ResThrowable e) {
                ToastUtils.showMessageShort(e.message_response);
            }

            @Override
            public void onReStart() {

            }
        });
    }

    /**
     * Null until select first runs on a birthday tap.
     */
    private TimePickerView pvTime;

    private void select() {
        // Builds a dialog-mode date picker that shows only year, month and day. A chosen date is
        // written as yyyy-MM-dd, for example 1990-05-03, into tvBirthday and then posted as field
        // code 4.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect");
                String time = DateTimeUtils.formatDate(date,"yyyy-MM-dd");
                tvBirthday.setText(time);
                saveinformation(4);

            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();

        // In dialog mode the picker has a Dialog. Its content is set full width with no side
        // margins, and its window slides in at the bottom of the screen.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

    }

    /**
     * Turns a picker or camera result into the new head picture: it is shown at once and then
     * uploaded with savePic.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored, so the head picture stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            String image = "";
            if (requestCode == REQUEST_CODE) {
                // The gallery is opened in single-select mode, so its result list holds one path
                // and index 0 is taken.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                image = images.get(0);

            } else if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera returns no path, so the one saved by createImageFile before launch is
                // used.
                image = cameraImageFile;

            }

            GlideUtil.glideRoundView(this,image,ivHead);
            savePic(image);
        }
    }
    /**
     * Shared handler for the popup's two items: camera asks for permission first, and gallery
     * opens the image selector at once.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.camera:
                    checkPermissionAndCamera();
                    break;
                case R.id.gallery:
                    open();
                    break;
                default:
                    break;
            }
            // The popup closes after any tap, including taps on other views inside it.
            showPop.dismiss();
        }
    };
    /**
     * Stores which side was asked for and shows a new popup anchored on llContert, with
     * itemsOnClick as its item handler.
     */
    private void openSelection(boolean isFront) {
        this.isFront = isFront;
        showPop = new PopWindow(this);
        showPop.popToShow(llContert, itemsOnClick);

    }
    /**
     * The result comes back to onActivityResult under REQUEST_CODE.
     */
    private void open(){
        ImageSelector.builder()
                .setSingle(true)//设置是否单选
                .start(this, REQUEST_CODE); // 打开相册
    }
    /**
     * The camera opens only once permission is granted. A refusal shows a dialog that points the
     * user to the system settings.
     */
    private void checkPermissionAndCamera() {
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        openCamera();
                    } else {
                        showExceptionDialog();
                    }
                });
    }
    /**
     * The dialog cannot be cancelled by touching outside or pressing back, so only its button
     * closes it.
     */
    private void showExceptionDialog() {
        new android.app.AlertDialog.Builder(this)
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
     * Starts the system camera with a FileProvider URI for a new file, so the full-size picture is
     * written to cameraImageFile.
     */
    private void openCamera() {

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app can handle image capture, nothing happens and the user gets no feedback.
        if (captureIntent.resolveActivity(getPackageManager()) != null) {

            File photoFile = null;

            try {

                photoFile = createImageFile();

            } catch (IOException e) {

                e.printStackTrace();

            }

            // photoFile is null when creating the file threw or storage is not mounted. In that
            // case the camera is not started.
            if (photoFile != null) {

                mPhotoPath = photoFile.getAbsolutePath();

                // The authority is the package name plus .fileprovider. getUriForFile throws
                // IllegalArgumentException if no provider with that authority covers this
                // directory.
                Uri photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);

                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

                // The write grant lets the camera app save into the file behind the content URI.
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件

                startActivityForResult(captureIntent,  CAMERA_REQUEST_CODE);

            }

        }
    }
    /*创建图片路径*/
    private File createImageFile() throws IOException{

        // The file is named JPEG_ followed by a yyyyMMdd_HHmmss timestamp, so two captures in the
        // same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        String imageFileName = String.format("JPEG_%s.jpg",timeStamp);

        // The file goes in the shared public Pictures directory. mkdir creates only the last
        // folder of the path, not missing parent folders.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);


        if(!storageDir.exists()) storageDir.mkdir();

        File tempFile = new File(storageDir,imageFileName);

        // The path is recorded before the storage check, so it changes even when null is returned
        // below.
        cameraImageFile = tempFile.getAbsolutePath();

        // When the storage holding the file is not mounted, null is returned and openCamera does
        // not start the camera.
        if(!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) return null;

        return tempFile;
    }
    /**
     * 底部Dialog
     */
    private void showBottomDialog() {
        // Offers two choices. Each one writes its text to tvSex, closes the menu and then posts
        // the gender as field code 3, so the view already holds the new value when saveinformation
        // reads it.
        mBottomMenuDialog = new BottomMenuDialog.Builder(this)
                .setTitle("选择性别")
                .addMenu("女", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvSex.setText("女");
                        mBottomMenuDialog.dismiss();
                        saveinformation(3);
                    }
                })
                .addMenu("男", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvSex.setText("男");
                        mBottomMenuDialog.dismiss();
                        saveinformation(3);
                    }
                })
                .create();
        mBottomMenuDialog.show();
    }

}
