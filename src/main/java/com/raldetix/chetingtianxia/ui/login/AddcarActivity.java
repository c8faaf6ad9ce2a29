/*
 * Lets the user type a licence plate on a popup plate keyboard attached to the InputView and
 * submit it to the server as a car for the local user. initView wires the keyboard: a button proxy
 * keeps the RadioButton's checked state and text colour in step with the new-energy plate type,
 * and an input listener copies every edit into mCarnumber and isPlateComplete. Those two fields
 * are the state that the finish button reads, so request() is sent only for a complete plate. On
 * success a MessageEvent "1" is posted and the screen closes; on error the server's message is
 * shown as a toast.
 */
package com.raldetix.chetingtianxia.ui.login;

import android.os.Bundle;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.base.BaseActivity;
import com.raldetix.chetingtianxia.bean.CommResponse;
import com.raldetix.chetingtianxia.bean.MessageEvent;
import com.raldetix.chetingtianxia.http.ExceptionHandle;
import com.raldetix.chetingtianxia.http.MySubscriber;
import com.raldetix.chetingtianxia.http.RetrofitClient;
import com.raldetix.chetingtianxia.util.EventBusUtils;
import com.raldetix.chetingtianxia.util.ToastUtils;

import java.util.Map;

/**
 * 添加车辆
 */

public class AddcarActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout back;
    @BindView(R.id.iv_keyboard)
    InputView ivkeyboard;
    @BindView(R.id.tv_over)
    TextView tvOver;
    @BindView(R.id.tv_selectcarnumber)
    RadioButton tvSelectcarnumber;

    /**
     * Assigned in initView, so it is null before that runs; Cardkeyboard and the listeners depend
     * on it.
     */
    private PopupKeyboard mPopupKeyboard;
    /**
     * Latest plate text reported by the keyboard listener; request() sends it as plateNumber.
     */
    private String mCarnumber;
    /**
     * Set from the keyboard's completion flag on every edit, so deleting a character after a full
     * plate turns it back to false and blocks submitting.
     */
    private boolean isPlateComplete = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_addcar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mPopupKeyboard = new PopupKeyboard(this);
        // Attaching binds the popup keys to the InputView's fields, so typed keys land in the
        // plate boxes.
        mPopupKeyboard.attach(ivkeyboard, this);
        // 使用选中状态代理按钮控件
        mPopupKeyboard.getController().setDebugEnabled(false)
                .bindLockTypeProxy(new KeyboardInputController.ButtonProxyImpl(tvSelectcarnumber) {
                    @Override
                    public void onNumberTypeChanged(boolean isNewEnergyType) {
                        super.onNumberTypeChanged(isNewEnergyType);
                        if (isNewEnergyType) {
                            tvSelectcarnumber.setChecked(true);
                            tvSelectcarnumber.setTextColor(getResources().getColor(R.color.tv_darkblue));
                        } else {
                            tvSelectcarnumber.setChecked(false);
                            tvSelectcarnumber.setTextColor(getResources().getColor(R.color.tv_black));
                        }
                    }
                }).addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                isPlateComplete = isCompleted;
                mCarnumber = number;
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                isPlateComplete = true;
                mCarnumber = number;
                Cardkeyboard();
            }
        });
    }

    @Override
    protected void handler(Message msg) {

    }

    @OnClick({R.id.ll_back, R.id.tv_over, R.id.tv_selectcarnumber, R.id.iv_keyboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The back area only toggles the keyboard; it does not close the screen.
                Cardkeyboard();
                break;
            case R.id.tv_over:
                if (isPlateComplete) {
                    request();
                } else {
                    ToastUtils.showMessageShort("请输入完整车牌号");
                }
                break;
            case R.id.tv_selectcarnumber:
                break;
            case R.id.iv_keyboard:
                break;
        }
    }

    /**
     * Toggles the plate keyboard: dismissed when shown, shown otherwise.
     */
    private void Cardkeyboard() {
          /* 显示或隐藏车牌键盘 */
        if (mPopupKeyboard.isShown()) {
            mPopupKeyboard.dismiss(this);
        } else {
            mPopupKeyboard.show(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume moves input to the first plate field, so typing restarts at the start of
        // the plate.
        ivkeyboard.performFirstFieldView();
    }

    /**
     * Adds the car through the same endpoint CarmanageActivity uses for unbinding; here category
     * is "1" and there it is "2", with the same userId and plateNumber keys.
     */
    public void request() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("userId", getLocalUserId());
        map.put("category", "1");
        map.put("plateNumber", mCarnumber);
        String url = "http://parking.example:8080/api/insertDeleteCarManagement";
        RetrofitClient.getInstance(this).initMap(url, map, new MySubscriber<String>(this) {
            @Override
            public void onNext(CommResponse baseResponse) {
                // Subscribers receive the event before finish() returns to the previous screen.
                EventBusUtils.post(new MessageEvent("1"));
                finish();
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
}
