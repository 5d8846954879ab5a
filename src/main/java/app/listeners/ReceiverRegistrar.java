/*
 * Static, stateless helpers that forward their arguments to Android calls. Most register an
 * ActivityEventReceiver on a given screen with Context.RECEIVER_NOT_EXPORTED, and two set storage
 * and battery constraints on a JobInfo.Builder. The IntentFilter passed in alone decides which
 * broadcast actions the receiver sees.
 */
package app.listeners;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

import receivers.ActivityEventReceiver;

import com.ombazar.app.activityclass.AddCoinActivity;
import com.ombazar.app.activityclass.BActivity;
import com.ombazar.app.activityclass.DashboardActivity;
import com.ombazar.app.activityclass.DesawarBPActivity;
import com.ombazar.app.activityclass.DesawarTurnaActivity;
import com.ombazar.app.activityclass.DisawarActivity;
import com.ombazar.app.activityclass.ForPassActivity;
import com.ombazar.app.activityclass.GameValuesActivity;
import com.ombazar.app.activityclass.NewPassActivity;
import com.ombazar.app.activityclass.OTPActivity;
import com.ombazar.app.activityclass.PMethodActivity;
import com.ombazar.app.activityclass.PlayingActivity;
import com.ombazar.app.activityclass.RegistrationActivity;
import com.ombazar.app.activityclass.SLBPActivity;
import com.ombazar.app.activityclass.SLTurnamentActivity;
import com.ombazar.app.activityclass.SPinActivity;
import com.ombazar.app.activityclass.SignInActivity;
import com.ombazar.app.activityclass.TCoinActivity;
import com.ombazar.app.activityclass.TableActivity;
import com.ombazar.app.activityclass.TakeOutActivity;
import com.ombazar.app.activityclass.TurnamentActivity;
import com.ombazar.app.activityclass.UPIDActivity;
import com.ombazar.app.activityclass.UserHelpActivity;
import com.ombazar.app.activityclass.UserInfoActivity;
import com.ombazar.app.activityclass.VerifyingActivity;
import com.ombazar.app.activityclass.WelcomeActivity;
import com.ombazar.app.activityclass.WonHistoryActivity;

/**
 * Static helpers that register an ActivityEventReceiver for one screen each. They differ only in
 * the activity type, so a new screen needs its own method with the same flag.
 * Context.RECEIVER_NOT_EXPORTED means the receiver gets broadcasts from this app and from the
 * system, never from other apps. The registerReceiver overload that takes flags exists from API
 * 26, so callers must only reach these methods on such devices. A registration stays live until
 * the same receiver is passed to unregisterReceiver on that activity. The caller owns that step,
 * or the receiver leaks when the activity is destroyed.
 */
public abstract class ReceiverRegistrar {
    /**
     * With no Handler argument, onReceive for this registration runs on the activity's main
     * thread, so the receiver must not block.
     */
    public static void registerVerifyingReceiver(VerifyingActivity verifyingActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        // Passing Context.RECEIVER_EXPORTED instead would let any other app deliver matching
        // broadcasts to this receiver.
        verifyingActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * registerReceiver returns the current matching sticky broadcast Intent or null. Every helper
     * here discards that value, so callers cannot read a sticky state through them.
     */
    public static void registerWelcomeReceiver(WelcomeActivity welcomeActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        welcomeActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerWonHistoryReceiver(WonHistoryActivity wonHistoryActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        wonHistoryActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * With required true, a job built from this builder does not run while the device reports low
     * storage. False clears the constraint, which is also the builder's default.
     */
    public static void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    /**
     * With required true, the job is held back while the system reports a low battery; false
     * clears the constraint.
     */
    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void registerAddCoinReceiver(AddCoinActivity addCoinActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        addCoinActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerBReceiver(BActivity bActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        bActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerDashboardReceiver(DashboardActivity dashboardActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        dashboardActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerDesawarBPReceiver(DesawarBPActivity desawarBPActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        desawarBPActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerDesawarTurnaReceiver(DesawarTurnaActivity desawarTurnaActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        desawarTurnaActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerDisawarReceiver(DisawarActivity disawarActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        disawarActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerForPassReceiver(ForPassActivity forPassActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        forPassActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerGameValuesReceiver(GameValuesActivity gameValuesActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        gameValuesActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerNewPassReceiver(NewPassActivity newPassActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        newPassActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerOtpReceiver(OTPActivity otpActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        otpActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPaymentMethodReceiver(PMethodActivity pMethodActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        pMethodActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerPlayingReceiver(PlayingActivity playingActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        playingActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerRegistrationReceiver(RegistrationActivity registrationActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        registrationActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerSLBPReceiver(SLBPActivity slbpActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        slbpActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerSLTurnamentReceiver(SLTurnamentActivity slTurnamentActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        slTurnamentActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerSPinReceiver(SPinActivity sPinActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        sPinActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerSignInReceiver(SignInActivity signInActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        signInActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTCoinReceiver(TCoinActivity tCoinActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        tCoinActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTableReceiver(TableActivity tableActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        tableActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTakeOutReceiver(TakeOutActivity takeOutActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        takeOutActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerTurnamentReceiver(TurnamentActivity turnamentActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        turnamentActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerUpidReceiver(UPIDActivity upidActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        upidActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerUserHelpReceiver(UserHelpActivity userHelpActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        userHelpActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerUserInfoReceiver(UserInfoActivity userInfoActivity, ActivityEventReceiver activityEventReceiver, IntentFilter intentFilter) {
        userInfoActivity.registerReceiver(activityEventReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
