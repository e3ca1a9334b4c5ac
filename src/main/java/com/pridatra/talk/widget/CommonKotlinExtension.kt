/*
 * Top-level helpers shared across the UI: status-bar flags, dp/sp/px conversion, regex checks on
 * input strings, SharedPreferences read and write, rounded background drawables, layout inflation
 * and Glide image loading. The functions are independent of one another. The only shared state is
 * the top-level mToast reference. Several Context or Activity extensions have a plain twin that
 * takes the receiver as its first argument and forwards to it. The margin helpers all take their
 * offset from getStatusBarHeight.
 */
package com.pridatra.talk.widget

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pridatra.talk.R
import com.pridatra.talk.base.App
import com.pridatra.talk.utils.SPHelper

import java.io.File
import java.util.regex.Pattern

import kotlin.random.Random

/* activity 扩展函数 */
public inline fun Activity.initActivityNoStatusBar() {
    // Assigning, not OR-ing, replaces every earlier visibility flag. LAYOUT_FULLSCREEN lets
    // content draw under the status bar, and LIGHT_STATUS_BAR asks for dark icons on the now
    // transparent bar.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.statusBarColor = Color.TRANSPARENT
}

/* toast扩展函数 */
var mToast: Toast? = null

/**
 * 使用context
 */
fun Context.koToast(content: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    // A new Toast is built on each call and the shared reference is overwritten. The application
    // context keeps the toast from holding on to an Activity.
    if (mToast == null) {
        mToast = Toast.makeText(applicationContext, content, duration)
    } else {
        mToast = Toast.makeText(applicationContext, content, duration)
    }
    mToast?.show()
}
fun koToast(context: Context, content: CharSequence) = context.koToast(content)


/*---------获取应用信息------------*/
fun Context.getAppPackageName(): String {
    return try {
        // Looks up this app's own package info, so the result is the same as packageName. The !!
        // throws if the platform returns a null name.
        this.packageManager.getPackageInfo(this.packageName, 0).packageName!!
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

fun Context.getVersionCode(): Int {
    return try {
        // Falls back to 0 when the package lookup fails.
        this.packageManager.getPackageInfo(this.packageName, 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }
}

fun Context.getVersionName(): String {
    return try {
        this.packageManager.getPackageInfo(this.packageName, 0).versionName!!
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

/**
 * dp转px
 * @param dpVal
 * @return
 */
fun Context.dp2px(dpVal: Float): Int {
    // applyDimension multiplies by display density, and toInt truncates. At density 2.75, 10dp
    // gives 27.5, which becomes 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dpVal,
        this.resources.displayMetrics
    ).toInt()
}

/**
 * The argument is treated as sp and scaled by the font-scaled density, despite its name.
 */
fun Context.sp2px(dpVal: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, dpVal,
        this.resources.displayMetrics
    ).toInt()
}

fun Context.getStatusBarHeight(): Int {
    // This 20dp value is used only when the platform dimen below cannot be found, which shows as
    // an id of 0.
    var result = dp2px(20F)
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) result = resources.getDimensionPixelSize(resourceId)
    return result
}

// 状态栏文字设为深色
fun AppCompatActivity.initBlackTextStatusBar() {
    // Plain assignment clears LAYOUT_FULLSCREEN if an earlier call set it, so content moves back
    // below the status bar.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

fun FragmentActivity.initFragBlackTextStatusBar() {
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

//隐藏状态栏
fun FragmentActivity.initFragNoStatusBar() {
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.statusBarColor = Color.TRANSPARENT
}

fun FragmentActivity.initLoadFragNoStatusBar() {
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.statusBarColor = Color.TRANSPARENT
}

fun AppCompatActivity.initNoStatusBar() {
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    window.statusBarColor = Color.TRANSPARENT
}
@JvmName("initNoStatusBarOf") fun initNoStatusBar(activity: AppCompatActivity) = activity.initNoStatusBar()

fun AppCompatActivity.initNoStatusWhiteBar() {
    // LIGHT_STATUS_BAR is not set here, so status-bar icons stay light. Only the navigation bar
    // gets dark icons.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    window.statusBarColor = Color.TRANSPARENT


}

fun Activity.resetCustomToolbarMarginTop(view: View) {
    // The view must sit directly in a ConstraintLayout, or the cast throws ClassCastException. The
    // params are assigned back so the view requests a new layout.
    val params = view.layoutParams as ConstraintLayout.LayoutParams
    params.topMargin = getStatusBarHeight()
    view.layoutParams = params
}


fun Activity.getUri(file: File): Uri {
    // The authority is the package name plus ".provider", so a FileProvider with that authority
    // must be declared. Otherwise getUriForFile throws.
    return FileProvider.getUriForFile(this, getAppPackageName() + ".provider", file)
}

/**
 * 生成随机数 左闭右开
 */
fun generateRandomNumber(
    start: Int,
    end: Int
): Int {
    // The start is included and the end excluded, so (1, 4) gives 1, 2 or 3. The call throws if
    // end is not greater than start.
    return Random.nextInt(start, end)
}


/* 正则校验相关扩展函数 */
/**
 * 正则匹配
 * 这个是小数的匹配规则
 */
fun String.isDecimals(): Boolean {
    // The pattern needs at least one digit before an optional dot. "12", "12." and "12.5" pass,
    // while ".5", "-1" and "" fail.
    val rex = "^\\d+(\\.\\d*)?\$"
    return Pattern.matches(rex, this)
}

/**
 * 验证点后面的字符串长度
 */
fun String.isPointOutOfLength(): Boolean {
    // Only the text after the first dot is measured; an amount takes at most two decimal places.
    if (this.contains(".")) {
        // Example: "3.145" leaves "145", which has length 3, so the result is true. "3.14" returns
        // false.
        val substring = this.substring(this.indexOf(".") + 1, this.length)
        if (substring.length > 2)
            return true
    }
    return false
}

/** 卡编号 账号名字 */
fun String.checkName(): Boolean {
    // matches() needs the whole string to be 1 to 20 characters, each from the two escaped ranges
    // or ASCII letters and digits. Spaces and punctuation fail.
    val compile = Pattern.compile("[\u4e00-\u9fa5\uac00-\ud7a3a-zA-Z0-9]{1,20}")
    return compile.matcher(this).matches()
}


/**
 *  验证密码8-20位
 */
fun String.checkPassword(): Boolean {
    // The whole string must be 8 to 20 ASCII letters or digits. Any symbol fails the check.
    val compile = Pattern.compile("[a-zA-Z0-9]{8,20}")
    return compile.matcher(this).matches()
}

/**
 * 验证手机号
 */
fun String.checkPhone(): Boolean {
    // This checks only for 7 to 20 ASCII digits. A leading "+" or any separator fails.
    val compile = Pattern.compile("[0-9]{7,20}")
    return compile.matcher(this).matches()
}

/**
 * 隐藏敏感词汇
 * 隐藏手机号
 */
fun maskPhoneNumber(phoneNumber: String): String {
    // Each run of 3+4+4 digits keeps its outer groups. "12345678901" becomes "123****8901".
    // Strings with fewer than 11 consecutive digits come back unchanged.
    return phoneNumber.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "\$1****\$2")
}


/**
 * 复制到剪贴板
 */
fun CopyToClipboard(context: Context, strs: String) {

    val myClipboard: ClipboardManager
    myClipboard = context
        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Places the text on the clipboard as plain text, then confirms with a toast built from the
    // copy_success string.
    myClipboard.setText(strs)
    context.koToast(context.getString(R.string.copy_success))
}

/*------SharedPreferences 读写----*/
fun Context.saveSpStr(
    name: String,
    key: String,
    value: String
) {
    // apply() updates the in-memory map at once and writes to disk in the background. A read right
    // after sees the new value.
    val edit = getSharedPreferences(name, Context.MODE_PRIVATE).edit()
    edit.putString(key, value)
    edit.apply()
}

fun Context.getSpStr(
    name: String,
    key: String
): String? {
    val edit = getSharedPreferences(name, Context.MODE_PRIVATE)

    // A missing key yields "" rather than null.
    return edit.getString(key, "")
}


fun Context.saveSpBoolean(
    name: String,
    key: String,
    value: Boolean
) {
    val edit = getSharedPreferences(name, Context.MODE_PRIVATE).edit()
    edit.putBoolean(key, value)
    edit.apply()
}

fun Context.getSpBoolean(
    name: String,
    key: String
): Boolean {
    val edit = getSharedPreferences(name, Context.MODE_PRIVATE)
    // A missing key reads as false.
    return edit.getBoolean(key, false)
}

fun Context.clearSp(
    name: String
) {
    val edit = getSharedPreferences(name, Context.MODE_PRIVATE).edit()
    edit.clear()
    edit.apply()
}

fun Activity.resetLinearLayoutStatusBarHeight(view: View) {
    // Same as the ConstraintLayout version, but the view's parent must be a LinearLayout.
    val linearLayoutParams = view.layoutParams as LinearLayout.LayoutParams
    linearLayoutParams.topMargin = getStatusBarHeight()
    view.layoutParams = linearLayoutParams

}

fun Activity.resetRelativeLayoutStatusBarHeight(view: View) {
    // The parent must be a RelativeLayout, or the cast throws.
    val linearLayoutParams = view.layoutParams as RelativeLayout.LayoutParams
    linearLayoutParams.topMargin = getStatusBarHeight()
    view.layoutParams = linearLayoutParams
}


// 将布局填充到viewGroup中
fun ViewGroup.widgetInflate(layout: Int, viewGroup: ViewGroup = this) {
    // Passing a root with no attach flag attaches the inflated layout to viewGroup. By default
    // that is the receiver itself.
    LayoutInflater.from(this.context).inflate(layout, viewGroup)
}

// 将布局填充到viewGroup中，at 决定是否附加到viewGroup
fun ViewGroup.adapterInflate(
    layout: Int,
    viewGroup: ViewGroup = this,
    at: Boolean = false
): View {
    // With at = false the view is returned unattached but gets layout params from viewGroup. That
    // suits adapter item views, which their container attaches later.
    return LayoutInflater.from(this.context).inflate(layout, viewGroup, at)
}

//设定drawable
fun View.setRoundSolidDrawable(context: Context, color: Int, radiusDp: Float) {
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.RECTANGLE
    drawable.cornerRadius = context.dp2px(radiusDp).toFloat()
    // color is a color resource id, not an ARGB value. ContextCompat resolves it against the
    // theme.
    val cColor = ContextCompat.getColor(context, color)
    drawable.setColor(cColor)
    background = drawable
}

//设定drawable
fun View.setRoundStrokeDrawable(
    context: Context,
    color: Int,
    radiusDp: Float,
    strokeWidthDp: Float
) {
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.RECTANGLE
    drawable.cornerRadius = context.dp2px(radiusDp).toFloat()
    val cColor = ContextCompat.getColor(context, color)
    // No fill colour is set, so only the outline is drawn and the inside stays transparent.
    drawable.setStroke(context.dp2px(strokeWidthDp), cColor)
    background = drawable
}

fun View.setRoundSolidStrokeDrawable(
    context: Context,
    solidColor: Int,
    strokeColor: Int,
    radiusDp: Float,
    strokeWidthDp: Float
) {
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.RECTANGLE
    drawable.cornerRadius = context.dp2px(radiusDp).toFloat()
    drawable.setStroke(
        context.dp2px(strokeWidthDp),
        ContextCompat.getColor(context, strokeColor)
    )
    drawable.setColor(
        ContextCompat.getColor(
            context,
            solidColor
        )
    )
    background = drawable
}

/**
 * 设置drawable
 */
fun TextView.setRoundDrawable(
    context: Context,
    drawableRes: Int?,
    // Gravity.TOP / BOTTOM / START / END
    location: Int
) {
    if (drawableRes == null) {
        // A null resource removes every compound drawable from all four sides.
        setCompoundDrawables(null, null, null, null)
    } else {
        val start = ContextCompat.getDrawable(context, drawableRes)
        if (start != null) {
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // used.
            start.setBounds(0, 0, start.minimumWidth, start.minimumHeight)
            // Only the four Gravity constants listed match. Any other value, such as Gravity.LEFT,
            // leaves the existing drawables in place. START and END fill the left and right slots.
            when (location) {
                Gravity.TOP ->
                    setCompoundDrawables(null, start, null, null)
                Gravity.START ->
                    setCompoundDrawables(start, null, null, null)
                Gravity.BOTTOM ->
                    setCompoundDrawables(null, null, null, start)
                Gravity.END ->
                    setCompoundDrawables(null, null, start, null)
            }
        }

    }
}

fun EditText.showPassword(isShow: Boolean) {
    //显示密码
    transformationMethod =
        if (isShow) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()

}

/**
 * 根据手机分辨率从 dp 的单位 转成为 px(像素)
 */
fun Context.dip2px(dpValue: Float): Int {
    val scale = this.resources.displayMetrics.density
    // Unlike dp2px, adding 0.5 rounds to nearest: 10dp at density 2.75 gives 28.
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * 根据手机分辨率从 px(像素) 的单位 转成为 dp
 */
fun Context.px2dip(pxValue: Float): Int {
    val scale = this.resources.displayMetrics
        .density
    // Divides by density and rounds. 55px at density 2.75 gives 20.
    return (pxValue / scale + 0.5f).toInt()
}

//获取资源中的字符串
fun findStrByResId(resId: Int): String {
    return try {
        // Any failure, such as an unknown id, yields "".
        App.appContext.resources.getString(resId)
    } catch (e: Exception) {
        ""
    }
}

/**
 * 获得屏幕宽度
 */
fun Context.getScreenWidth(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Returns the default display width in pixels, read through the WindowManager.
    return wm.defaultDisplay.width // 宽度
}

/**
 * 获得屏幕高度
 */
fun Context.getScreenHight(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return wm.defaultDisplay.height // 高度
}

// TEENPASS 是否已保存
fun isTenOrSeven(): Boolean {
    // TextUtils.isEmpty treats null and "" alike, so only a stored non-empty value gives true.
    return !TextUtils.isEmpty(SPHelper.getStringValue("TEENPASS"))

}

fun isOdd(a :Int  ):Boolean{

    // Testing the low bit also works for negatives: -3 has its low bit set, so it counts as odd.
    return (a and 1) != 0
}

/**
 * 用户头像加载
 * 如果不需要设置placeUrl 设置int 为0
 */
fun Context.commonImgLoad(
        destImg: ImageView?,
        url: Any?,
        defaultUrl: Int = 0,
        iscircle: Boolean = false
) {
    // A null target returns before any Glide request is built.
    if (destImg == null) return
    val optionBuilder = Glide.with(this)
            .load(url)
    // circleCrop crops the image to a circle and centerCrop fills the view. Both cache original
    // and transformed data (ALL), show defaultUrl while loading and when url is null, and
    // re-encode cached bitmaps at quality 90.
    if (iscircle) {
        val options = RequestOptions().circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultUrl)
                .fallback(defaultUrl)
                .encodeQuality(90)
        optionBuilder.apply(options)
    } else {
        val options = RequestOptions().centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultUrl)
                .fallback(defaultUrl)
                .encodeQuality(90)
        optionBuilder.apply(options)
    }
    optionBuilder.into(destImg)
}
/**
 * The wrapper compiles to the same JVM signature as the extension, so it needs a distinct JVM
 * name.
 */
@JvmName("commonImgLoadOf")
fun commonImgLoad(context: Context, destImg: ImageView?, url: Any?, defaultUrl: Int = 0, iscircle: Boolean = false) =
    context.commonImgLoad(destImg, url, defaultUrl, iscircle)

/**
 * 徽章加载
 */
fun Context.commonVipImgLoad(
        destImg: ImageView?,
        url: Any?,
        defaultUrl: Int = 0,
        iscircle: Boolean = false
) {
    if (destImg == null) return
    val optionBuilder = Glide.with(this)
            .load(url)
    if (iscircle) {
        // fitCenter scales the whole image to fit inside the view without cropping.
        val options = RequestOptions().fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultUrl)
                .fallback(defaultUrl)
                .encodeQuality(90)
        optionBuilder.apply(options)
    } else {
        val options = RequestOptions().fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultUrl)
                .fallback(defaultUrl)
                .encodeQuality(90)
        optionBuilder.apply(options)
    }
    optionBuilder.into(destImg)
}
/**
 * The JVM name is renamed for the same signature clash as commonImgLoadOf.
 */
@JvmName("commonVipImgLoadOf")
fun commonVipImgLoad(context: Context, destImg: ImageView?, url: Any?, defaultUrl: Int = 0, iscircle: Boolean = false) =
    context.commonVipImgLoad(destImg, url, defaultUrl, iscircle)
