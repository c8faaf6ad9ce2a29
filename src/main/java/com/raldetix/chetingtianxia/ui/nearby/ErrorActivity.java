/*
 * Lets the user report an error for one parking lot, whose id arrives as the "parkId" intent
 * extra. The user picks one of eleven option rows, attaches up to MAX photos from the camera or
 * gallery, and types a description. Photos sit in a four-column grid adapter whose footer tile
 * opens a popup for choosing the source; results return through onActivityResult, and
 * updateFootView then shows or hides that tile. The submit button checks the three inputs, uploads
 * the photos, and posts the form once per upload result, closing the screen only after every post
 * has finished.
 */
package com.raldetix.chetingtianxia.ui.nearby;

import android.Manifest;
import android.app.Activity;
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.rx.RxUploadFile;
import com.raldetix.chetingtianxia.util.ToastUtils;
import com.raldetix.chetingtianxia.views.PopWindow;
import com.raldetix.chetingtianxia.widget.ClearEditText;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ErrorActivity extends BaseActivity {

    /**
     * Request code for the gallery picker; camera results use CAMERA_REQUEST_CODE, so
     * onActivityResult can tell the two apart.
     */
    public static final int REQUEST_CODE = 0x123;
    /**
     * Caps the photo count both in the picker and in updateFootView, which hides the add tile at
     * this size.
     */
    public static final int MAX = 3;
    private static final int CAMERA_REQUEST_CODE = 0x10;

    @BindView(R.id.ll_radio_1)
    LinearLayout llRadio1;
    @BindView(R.id.ll_radio_2)
    LinearLayout llRadio2;
    @BindView(R.id.ll_radio_3)
    LinearLayout llRadio3;
    @BindView(R.id.ll_radio_4)
    LinearLayout llRadio4;
    @BindView(R.id.ll_radio_5)
    LinearLayout llRadio5;
    @BindView(R.id.ll_radio_6)
    LinearLayout llRadio6;
    @BindView(R.id.ll_radio_7)
    LinearLayout llRadio7;
    @BindView(R.id.ll_radio_8)
    LinearLayout llRadio8;
    @BindView(R.id.ll_radio_9)
    LinearLayout llRadio9;
    @BindView(R.id.ll_radio_10)
    LinearLayout llRadio10;
    @BindView(R.id.ll_radio_11)
    LinearLayout llRadio11;
    @BindView(R.id.rb_1)
    TextView rb1;
    @BindView(R.id.rb_2)
    TextView rb2;
    @BindView(R.id.rb_3)
    TextView rb3;
    @BindView(R.id.rb_4)
    TextView rb4;
    @BindView(R.id.rb_5)
    TextView rb5;
    @BindView(R.id.rb_6)
    TextView rb6;
    @BindView(R.id.rb_7)
    TextView rb7;
    @BindView(R.id.rb_8)
    TextView rb8;
    @BindView(R.id.rb_9)
    TextView rb9;
    @BindView(R.id.rb_10)
    TextView rb10;
    @BindView(R.id.rb_11)
    TextView rb11;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ce_content)
    ClearEditText ceContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_error;
    }

    private BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter;
    /**
     * Created with the activity itself and reused for every camera permission request.
     */
    final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Set just before the camera starts and read back when its result arrives, because the camera
     * result carries no path of its own.
     */
    private String mPhotoPath;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_10)
    TextView tv10;
    @BindView(R.id.tv_11)
    TextView tv11;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    private String parkId;
    /**
     * Kept in a field so the popup's item listener can dismiss it after a choice.
     */
    private PopWindow showPop;
    /**
     * Holds rb1..rb11 in order; both unselectAll() and the submit check iterate it, so
     * fillRadioButtons() must fill it before any click.
     */
    private List<TextView> radioButtonList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("错误");
        fillRadioButtons();
        initRecycler();
        // May be null if the caller passed no extra; it is sent unchanged as parkingLotId.
        parkId = getIntent().getStringExtra("parkId");
        String carname = getIntent().getStringExtra("carname");
        tvDistance.setText(carname);
    }

    private void fillRadioButtons() {
        radioButtonList.clear();
        radioButtonList.add(rb1);
        radioButtonList.add(rb2);
        radioButtonList.add(rb3);
        radioButtonList.add(rb4);
        radioButtonList.add(rb5);
        radioButtonList.add(rb6);
        radioButtonList.add(rb7);
        radioButtonList.add(rb8);
        radioButtonList.add(rb9);
        radioButtonList.add(rb10);
        radioButtonList.add(rb11);
    }

    /**
     * Clears the selected state on all eleven markers so the next click leaves exactly one
     * selected.
     */
    private void unselectAll() {
        for (TextView textView : radioButtonList
                ) {
            textView.setSelected(false);
        }
    }

    @Override
    protected void handler(Message msg) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Each row click makes its marker the only selected one, which turns the eleven rows into a
     * single-choice group.
     */
    @OnClick({R.id.tv_sure, R.id.ll_radio_1, R.id.ll_radio_2, R.id.ll_radio_3, R.id.ll_radio_4, R.id.ll_radio_5, R.id.ll_radio_6, R.id.ll_radio_7, R.id.ll_radio_8, R.id.ll_radio_9, R.id.ll_radio_10, R.id.ll_radio_11})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Validation runs in order: option, then photos, then text. The first check that
                // fails shows a toast and returns without submitting.
                Boolean ifCheck = false;
                for (TextView radioButton:radioButtonList
                     ) {
                    if (radioButton.isSelected()) {
                        ifCheck = true;
                        break;
                    }
                }
                if (!ifCheck) {
                    ToastUtils.showMessageShort("请输入选择错误选项");
                    return;
                }
                // getData holds only the photo paths, so the footer tile is not counted here.
                if (baseQuickAdapter.getData().size() == 0) {
                    ToastUtils.showMessageShort("请选择图片");
                    return;
                }
                if (TextUtils.isEmpty(ceContent.getText().toString())) {
                    ToastUtils.showMessageShort("请输入错误信息");
                    return;
                }
                stopcarerror();
                break;
            case R.id.ll_radio_1:
                unselectAll();
                rb1.setSelected(true);
                break;
            case R.id.ll_radio_2:
                unselectAll();
                rb2.setSelected(true);
                break;
            case R.id.ll_radio_3:
                unselectAll();
                rb3.setSelected(true);
                break;
            case R.id.ll_radio_4:
                unselectAll();
                rb4.setSelected(true);
                break;
            case R.id.ll_radio_5:
                unselectAll();
                rb5.setSelected(true);
                break;
            case R.id.ll_radio_6:
                unselectAll();
                rb6.setSelected(true);
                break;
            case R.id.ll_radio_7:
                unselectAll();
                rb7.setSelected(true);
                break;
            case R.id.ll_radio_8:
                unselectAll();
                rb8.setSelected(true);
                break;
            case R.id.ll_radio_9:
                unselectAll();
                rb9.setSelected(true);
                break;
            case R.id.ll_radio_10:
                unselectAll();
                rb10.setSelected(true);
                break;
            case R.id.ll_radio_11:
                unselectAll();
                rb11.setSelected(true);
                break;
        }
    }

    private void initRecycler() {
        // Each item is a photo path shown with a center-crop, and each photo tile shows its delete
        // control.
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                Glide.with(ErrorActivity.this).load(item).apply(RequestOptions.centerCropTransform()).into((ImageView) helper.getView(R.id.ig_view));
                // Registers the delete control so its taps reach the item-child listener below.
                helper.addOnClickListener(R.id.tv_del);
                helper.setVisible(R.id.tv_del, true);
            }
        };
        recyclerview.setLayoutManager(new GridLayoutManager(ErrorActivity.this, 4));
        // Lets the add tile take one grid cell after the photos instead of a full row.
        baseQuickAdapter.setFooterViewAsFlow(true);
        baseQuickAdapter.onAttachedToRecyclerView(recyclerview);
        //为recyclerview 设置adapter
        recyclerview.setAdapter(baseQuickAdapter);
        //设置recyclerview中item内部控件的点击事件
        baseQuickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing a photo can bring the count below MAX, so the add tile is restored. For
                // example, deleting one of three photos leaves two, and the tile comes back.
                adapter.remove(position);
                updateFootView();
            }
        });
        addFooterView();
    }

    private void addFooterView() {
        // Reuses the photo item layout for the add tile, swapping in a fixed icon; tapping
        // anywhere on it opens the source popup.
        View view = LayoutInflater.from(this).inflate(R.layout.item_publish, null);
        ((ImageView) view.findViewById(R.id.ig_view)).setImageResource(R.mipmap.ig_overall_tab_normal);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelection();
            }
        });
        baseQuickAdapter.addFooterView(view);
    }

    private void openSelection() {
        showPop = new PopWindow(this);
        showPop.popToShow(recyclerview, itemsOnClick);
    }

    /**
     * Handles the popup's two buttons. The popup is dismissed after any click, including ids that
     * match neither case.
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
            showPop.dismiss();
        }

    };

    private void stopcarerror() {

        Map<String, Object> map = new HashMap<>();
        // The form is built as a map of the user id, the chosen label, the description text and
        // the lot id; "picture" is added per upload result below.
        map.put("userId", getLocalUserId());
        // The first selected option wins; unselectAll() keeps at most one selected, so errorType is
        // that row's label tvN.
        if (rb1.isSelected()){
            map.put("errorType", tv1.getText().toString());
        }
        else if (rb2.isSelected()){
            map.put("errorType", tv2.getText().toString());
        }
        else if (rb3.isSelected()){
            map.put("errorType", tv3.getText().toString());
        }
        else if (rb4.isSelected()){
            map.put("errorType", tv4.getText().toString());
        }
        else if (rb5.isSelected()){
            map.put("errorType", tv5.getText().toString());
        }
        else if (rb6.isSelected()){
            map.put("errorType", tv6.getText().toString());
        }
        else if (rb7.isSelected()){
            map.put("errorType", tv7.getText().toString());
        }
        else if (rb8.isSelected()){
            map.put("errorType", tv8.getText().toString());
        }
        else if (rb9.isSelected()){
            map.put("errorType", tv9.getText().toString());
        }
        else if (rb10.isSelected()){
            map.put("errorType", tv10.getText().toString());
        }
        else if (rb11.isSelected()){
            map.put("errorType", tv11.getText().toString());
        }
        map.put("content", ceContent.getText().toString());
        map.put("parkingLotId", parkId);
        // Uploads every path in the adapter. For each result the upload stream emits, the shared
        // map gets that result's server path and one insert request is sent.
        RxUploadFile.upload(this, baseQuickAdapter.getData())
                .flatMap(uploadResult -> {
                    map.put("picture", uploadResult.getServicePath());
                    return RetrofitClient.getInstance(ErrorActivity.this).initMapSingle("http://api-server.example:8080//api/errorInquiryInsert", map).toFlowable();
                }).toList().toObservable().subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {
                // Runs only after every insert has completed, because toList waits for all of
                // them; on error the screen stays open.
                ToastUtils.showMessageShort("提交成功");
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Shows a failure toast and leaves the screen open, so the user can submit again.
                ToastUtils.showMessageShort("提交失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result replaces the whole list, because open() passes the current photos as
        // preselected and the picker returns the full selection. The list is only replaced when
        // result data is present.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> images = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT);
                baseQuickAdapter.setNewData(images);
                updateFootView();
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) {
            // A camera result appends one photo, and only if the capture succeeded.
            if (resultCode == Activity.RESULT_OK) {
                baseQuickAdapter.addData(mPhotoPath);
                updateFootView();
            }
        }
    }

    /**
     * Shows the add tile while there are fewer than MAX photos, adding it only if none exists so
     * it is never duplicated. For example, two photos keep or restore the tile, and three remove
     * it.
     */
    private void updateFootView() {
        if (baseQuickAdapter.getData().size() < MAX) {
            if (baseQuickAdapter.getFooterLayoutCount() == 0) {
                addFooterView();
            }
        } else {
            baseQuickAdapter.removeAllFooterView();
        }
    }

    //异常弹窗
    private void showExceptionDialog() {
        // The dialog cannot be dismissed by back or an outside tap; only its single button closes
        // it.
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

    private void open() {
        ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(MAX) // 图片的最大选择数量
                .setSelected((ArrayList<String>) baseQuickAdapter.getData()) // 把已选的图片传入默认选中。
                .start(this, REQUEST_CODE); // 打开相册
    }

    /**
     * 申请相机权限，获得后打开相机，否则弹出提示
     */
    private void checkPermissionAndCamera() {
        // The callback receives true only when the camera permission is granted; otherwise the
        // settings hint dialog is shown.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        openCamera();
                    } else {
                        showExceptionDialog();
                    }
                });
    }

    private void openCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机
        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // photoFile is null when creating it threw or when external storage is not mounted; in
            // either case the camera is not launched.
            if (photoFile != null) {
                mPhotoPath = photoFile.getAbsolutePath();
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws.
                Uri photoUri = FileProvider.getUriForFile(this,
                        getPackageName() + ".fileprovider", photoFile);
                // The full-size image goes to this uri.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Lets the camera app write into the file behind the content uri.
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(captureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * 创建用来存储图片的文件，以时间来命名就不会产生命名冲突
     *
     * @return 创建的图片文件
     * @throws IOException
     */
    private File createImageFile() throws IOException {
        // The name has one-second resolution, so two captures within the same second get the same
        // file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = String.format("JPEG_%s.jpg", timeStamp);
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        File tempFile = new File(storageDir, imageFileName);
        // Returns null instead of a file when external storage is not mounted, which openCamera
        // treats as "do not launch".
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile))) {
            return null;
        }
        return tempFile;
    }
}
