/*
 * Static helpers that each build an explicit Intent for one screen, put the extras that screen is
 * given and start it from the caller's context, so extra keys and request codes sit in one place.
 * Keys are plain string literals repeated across helpers: "id", "status", "statu", "phone",
 * "parkId" and "beans" each appear in more than one. Three helpers use startActivityForResult with
 * request codes 1, 2 and 101, which the calling Activity's onActivityResult must match. Only
 * gotoLoginActivity and gotoInformationActivity change launch flags; the rest start with the
 * default flags.
 */
package com.raldetix.chetingtianxia.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.raldetix.chetingtianxia.adapter.BookingspaceBean;
import com.raldetix.chetingtianxia.bean.InquireBean;
import com.raldetix.chetingtianxia.bean.NearbydatalisBean;
import com.raldetix.chetingtianxia.bean.VipcreditCardBean;
import com.raldetix.chetingtianxia.ui.center.AboutusActivity;
import com.raldetix.chetingtianxia.ui.center.CenterInformationActivity;
import com.raldetix.chetingtianxia.ui.center.CertificationActivity;
import com.raldetix.chetingtianxia.ui.center.ChangeNewphoneActivity;
import com.raldetix.chetingtianxia.ui.center.ChangepasswordActivity;
import com.raldetix.chetingtianxia.ui.center.ChangephoneActivity;
import com.raldetix.chetingtianxia.ui.center.FeedbackActivity;
import com.raldetix.chetingtianxia.ui.center.HelpdocumentActivity;
import com.raldetix.chetingtianxia.ui.center.IssuedatalisActivity;
import com.raldetix.chetingtianxia.ui.center.SecuritySettingsActivity;
import com.raldetix.chetingtianxia.ui.center.ServiceagreementActivity;
import com.raldetix.chetingtianxia.ui.center.SettingActivity;
import com.raldetix.chetingtianxia.ui.center.StopcarManageActivity;
import com.raldetix.chetingtianxia.ui.center.UserguideActivity;
import com.raldetix.chetingtianxia.ui.center.ViphaveopenedActivity;
import com.raldetix.chetingtianxia.ui.center.stoprecord.StopcardatalisActivity;
import com.raldetix.chetingtianxia.ui.center.stoprecord.StoprecordActivity;
import com.raldetix.chetingtianxia.ui.center.wallet.AlldatalisActivity;
import com.raldetix.chetingtianxia.ui.center.wallet.CouponActivity;
import com.raldetix.chetingtianxia.ui.center.wallet.MywalletActivity;
import com.raldetix.chetingtianxia.ui.center.wallet.RechargeActivity;
import com.raldetix.chetingtianxia.ui.home.AdvertisingActivity;
import com.raldetix.chetingtianxia.ui.home.HomePageActivity;
import com.raldetix.chetingtianxia.ui.home.InquireActivity;
import com.raldetix.chetingtianxia.ui.home.SearchActivity;
import com.raldetix.chetingtianxia.ui.home.StopcarNewsActivity;
import com.raldetix.chetingtianxia.ui.home.StopcarnewsDatalisActivity;
import com.raldetix.chetingtianxia.ui.home.ViolationDatalisActivity;
import com.raldetix.chetingtianxia.ui.home.VipcreditCardActivity;
import com.raldetix.chetingtianxia.ui.home.informationcenter.InformationActivity;
import com.raldetix.chetingtianxia.ui.home.informationcenter.InformationCenterActivity;
import com.raldetix.chetingtianxia.ui.home.informationcenter.PlatformPushActivity;
import com.raldetix.chetingtianxia.ui.login.AddcarActivity;
import com.raldetix.chetingtianxia.ui.login.CarmanageActivity;
import com.raldetix.chetingtianxia.ui.login.LoginActivity;
import com.raldetix.chetingtianxia.ui.login.PersonaldataActivity;
import com.raldetix.chetingtianxia.ui.login.RegisterActivity;
import com.raldetix.chetingtianxia.ui.nearby.BookingspaceActivity;
import com.raldetix.chetingtianxia.ui.nearby.ErrorActivity;
import com.raldetix.chetingtianxia.ui.nearby.NearbydatalisActivity;
import com.raldetix.chetingtianxia.ui.nearby.SelectcarActivity;
import com.raldetix.chetingtianxia.ui.nearby.SelectmoneyActivity;
import com.raldetix.chetingtianxia.ui.pay.PayActivity;

public class UIHelperIntent {

    /**************************************************登录******************************************************/
    // 登录
    public static void gotoLoginActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // With CLEAR_TOP, any activities above an existing LoginActivity in the task are finished,
        // so login ends up on top without the screens opened after it. It does not start a new
        // task on its own.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /***********************************************1.首页***********************************************************/
    // 首页
    public static void gotoHomePageActivity(Context context) {
        Intent intent = new Intent(context, HomePageActivity.class);
        // No extras and no flags, so whatever is already in the back stack stays below the home
        // screen.
        context.startActivity(intent);
    }
    // 注册 登录密码修改 支付密码重置
    public static void gotoRegisterActivity(Context context, String status) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // One screen serves the three flows named above, and only the caller's "status" string
        // tells them apart. This helper passes that string on unchecked.
        intent.putExtra("status", status);
        context.startActivity(intent);
    }
    // 个人资料 、我的车牌
    public static void gotoPersonaldataActivity(Context context) {
        Intent intent = new Intent(context, PersonaldataActivity.class);
        context.startActivity(intent);
    }
    /**
     * Opens CarmanageActivity with the caller's "status" string as its only extra, under the same
     * key the register helper uses.
     */
    public static void gotoCarmanageActivity(Context context,String status) {
        Intent intent = new Intent(context, CarmanageActivity.class);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }
    //  添加车牌
    public static void gotoAddcarActivity(Context context) {
        Intent intent = new Intent(context, AddcarActivity.class);
        context.startActivity(intent);
    }
    // 我的钱包
    public static void gotoMywalletActivity(Context context) {
        Intent intent = new Intent(context, MywalletActivity.class);
        context.startActivity(intent);
    }
    // 认证相关
    public static void gotoCertificationActivity(Context context) {
        Intent intent = new Intent(context, CertificationActivity.class);
        context.startActivity(intent);
    }
    //  充值
    public static void gotoRechargeActivity(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }
    //所有数据
    public static void gotoAlldatalisActivity(Context context) {
        Intent intent = new Intent(context, AlldatalisActivity.class);
        context.startActivity(intent);
    }
    //我的钱包(优惠卷)
    public static void gotoCouponActivity(Context context) {
        Intent intent = new Intent(context, CouponActivity.class);
        context.startActivity(intent);
    }
    // 我的停车 停车管理
    public static void gotoStopcarManageActivity(Context context) {
        Intent intent = new Intent(context, StopcarManageActivity.class);
        context.startActivity(intent);
    }

    // 停车支付相关
    public static void gotoPayActivity(Context context, String statu, String id, BookingspaceBean bean) {
        // Puts the extras PayActivity reads: "statu", "id", "price" (the booking's payCharge), "card".
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("statu", statu);
        intent.putExtra("id",id);
        // bean must not be null, since its payCharge is read before the screen starts.
        intent.putExtra("price",bean.getPayCharge());
        intent.putExtra("card","");
        context.startActivity(intent);
    }
    // vip支付相关
    public static void gotoPayActivity(Context context, String statu, VipcreditCardBean bean) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("statu", statu);
        // The list bean names no single card, so no "id" or "price".
        intent.putExtra("card","");
        context.startActivity(intent);
    }
    // 支付相关
    public static void gotoPayActivity(Context context, String id,String card,String price,String statu) {
        // This overload takes id, card, price and statu in that order, while the others begin with
        // statu. With five Strings Java picks it by argument count, so gotoPayActivity(ctx, "a",
        // "b", "c", "d") puts "a" in "id" and "d" in "statu".
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("card",card);
        intent.putExtra("price",price);
        intent.putExtra("statu",statu);
        context.startActivity(intent);
    }

    // 支付相关
    public static void gotoPayActivity(Context context, String statu,String id) {
        // Three String arguments resolve here, so gotoPayActivity(ctx, "x", "y") sets "statu" to
        // "x" and "id" to "y". "card" is blank and no "price" extra is sent.
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("statu", statu);
        intent.putExtra("id",id);
        intent.putExtra("card","");
        context.startActivity(intent);
    }
    //  设置
    public static void gotoSettingActivity(Context context,String phone) {
        Intent intent = new Intent(context, SettingActivity.class);
        // The caller's phone number goes on under "phone", the key the security-settings and
        // change-phone helpers also use.
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }
    //   意见反馈
    public static void gotoFeedbackActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    //   安全设置
    public static void gotoSecuritySettingsActivity(Context context,String phone) {
        Intent intent = new Intent(context, SecuritySettingsActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }
    //   修改密码
    public static void gotoChangepasswordActivity(Context context) {
        Intent intent = new Intent(context, ChangepasswordActivity.class);
        context.startActivity(intent);
    }
    //   更改手机
    public static void gotoChangephoneActivity(Context context,String phone) {
        Intent intent = new Intent(context, ChangephoneActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }
    //  更改手机为新手机
    public static void gotoChangeNewphoneActivity(Context context) {
        // Unlike the step before it, this screen is given no phone extra.
        Intent intent = new Intent(context, ChangeNewphoneActivity.class);
        context.startActivity(intent);
    }

    // 停车记录

    public static void gotoStoprecordActivity(Context context) {
        Intent intent = new Intent(context, StoprecordActivity.class);
        context.startActivity(intent);
    }
    // 停车记录详情
    public static void gotoStopcardatalisActivity(Context context, String id , String status) {
        Intent intent = new Intent(context, StopcardatalisActivity.class);
        // The record id and a status string go under "id" and "status", the same keys other
        // helpers use for their own screens.
        intent.putExtra("id",id);
        intent.putExtra("status",status);
        context.startActivity(intent);
    }
    // 违章详情
    public static void gotoViolationDatalisActivity(Context context, InquireBean bean) {
        Intent intent = new Intent(context, ViolationDatalisActivity.class);
        // "beans" carries an InquireBean here. The booking and charge screens use the same key for
        // other bean types.
        intent.putExtra("beans",bean);
        context.startActivity(intent);
    }
    //  信息中心
    public static void gotoInformationCenterActivity(Context context) {
        Intent intent = new Intent(context, InformationCenterActivity.class);
        context.startActivity(intent);
    }

    //  消息详情
    public static void gotoInformationActivity(Context context, String statu) {
        Intent intent = new Intent(context, InformationActivity.class);
        // The key is "statu". MyReceiver sends the value "1" here when a pushType "1" notification
        // is opened, from the application context, which needs a new task.
        intent.putExtra("statu",statu);
        // With an Activity context no flag is added, and the screen opens in the caller's task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /************************************************附近************************************************************/

    // 停车场数据相关
    public static void gotoNearbydatalisActivity(Context context, String parkId,String distance,String LongitudeAndLatitude) {
        Intent intent = new Intent(context, NearbydatalisActivity.class);
        // All three values travel as Strings. The coordinates go as one combined string under the
        // key "LongitudeAndLatitude", cased exactly so.
        intent.putExtra("parkId",parkId);
        intent.putExtra("distance",distance);
        intent.putExtra("LongitudeAndLatitude",LongitudeAndLatitude);
        context.startActivity(intent);
    }
    // 预约车位

    public static void gotoBookingspaceActivity(Context context, NearbydatalisBean bean) {
        Intent intent = new Intent(context, BookingspaceActivity.class);
        // The nearby-detail bean is put under "beans", the key the violation screen uses for an
        // InquireBean, so each receiving screen must read the type it is sent.
        intent.putExtra("beans",bean);
        context.startActivity(intent);
    }

    // 选择车辆
    public static void gotoSelectcarActivity(Activity context) {
        Intent intent = new Intent(context, SelectcarActivity.class);
        // startActivityForResult is an Activity method, hence the parameter type. The caller's
        // onActivityResult sees request code 1 when this screen returns.
        context.startActivityForResult(intent,1);
    }
    // 纠错列表
    public static void gotoErrorActivity(Context context, String carname,String parkId) {
        Intent intent = new Intent(context, ErrorActivity.class);
        // The car name and park id go under "carname" and "parkId", the same park key the
        // nearby-detail helper uses.
        intent.putExtra("carname",carname);
        intent.putExtra("parkId",parkId);
        context.startActivity(intent);
    }

    public static void gotoCenterInformationActivity(Context context) {
        Intent intent = new Intent(context, CenterInformationActivity.class);
        context.startActivity(intent);
    }
    // 选择金额，返回结果
    public static void gotoSelectmoneyActivity(Activity context, NearbydatalisBean bean) {
        Intent intent = new Intent(context, SelectmoneyActivity.class);
        // Same "beans" key and bean type as the booking helper, but the screen returns to the
        // caller under request code 2.
        intent.putExtra("beans",bean);
        context.startActivityForResult(intent,2);
    }

    /************************************************4.我的************************************************************/

    // 用户指南
    public static void gotoUserguideActivity(Context context) {
        Intent intent = new Intent(context, UserguideActivity.class);
        context.startActivity(intent);
    }

    // 问题详情

    public static void gotoIssuedatalisActivity(Context context, String id) {
        Intent intent = new Intent(context, IssuedatalisActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    //  停车资讯
    public static void gotoStopcarNewsActivity(Context context) {
        Intent intent = new Intent(context, StopcarNewsActivity.class);
        context.startActivity(intent);
    }

    // 服务协议
    public static void gotoServiceagreementActivity(Context context,String status) {
        Intent intent = new Intent(context, ServiceagreementActivity.class);
        // The caller's "status" string is the only extra, and this helper does not check its
        // value.
        intent.putExtra("status",status);
        context.startActivity(intent);
    }
    // 帮助文档
    public static void gotoHelpdocumentActivity(Context context) {
        Intent intent = new Intent(context, HelpdocumentActivity.class);
        context.startActivity(intent);
    }

    // 资讯详情
    public static void gotoStopcarnewsDatalisActivity(Context context,String id) {
        Intent intent = new Intent(context, StopcarnewsDatalisActivity.class);
        // The news, issue and park-error screens are all handed their item id under the shared
        // "id" key.
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    //  vip信用卡
    public static void gotoVipcreditCardActivity(Context context,String id,String name) {
        Intent intent = new Intent(context, VipcreditCardActivity.class);
        // id and name go under "id" and "name". Neither is checked here, so null arguments become
        // null extras.
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }
    // vip已开通
    public static void gotoViphaveopenedActivity(Context context){
        Intent intent = new Intent(context, ViphaveopenedActivity.class);
        context.startActivity(intent);
    }
    // 违章查询
    public static void gotoInquireActivity(Context context){
        Intent intent = new Intent(context, InquireActivity.class);
        context.startActivity(intent);
    }
    // 搜索
    public static void gotoSearchActivity(Activity context){
        Intent intent = new Intent(context, SearchActivity.class);
        // Request code 101 keeps the search result apart from the codes 1 and 2 used by the other
        // for-result helpers.
        context.startActivityForResult(intent,101);
    }
    // 广告
    public static void gotoAdvertisingActivity(Activity context,String  advertisingLink) {
        Intent intent = new Intent(context, AdvertisingActivity.class);
        // The link goes as a String under "advertisingLink". The helper takes an Activity but only
        // calls startActivity, so no result comes back.
        intent.putExtra("advertisingLink",advertisingLink);
       context.startActivity(intent);
    }
    // 关于我们
    public static void gotoAboutusActivity(Context context) {
        Intent intent = new Intent(context, AboutusActivity.class);
        context.startActivity(intent);
    }

    // 公告消息
    public static void gotoPlatformPushActivity(Context context,String pushContentId) {
        Intent intent = new Intent(context, PlatformPushActivity.class);
        // Uses the same "pushContentId" key that MyReceiver sets for an opened pushType "2"
        // notification, but adds no NEW_TASK flag, so it expects an Activity context.
        intent.putExtra("pushContentId",pushContentId);
        context.startActivity(intent);
    }
}
