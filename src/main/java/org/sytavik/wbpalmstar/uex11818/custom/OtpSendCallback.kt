/*
 * Handles the two ways the verification-code dialog closes on the registration activity. Both
 * paths dismiss the dialog and clear the activity's phoneOtpDialog reference. Only onDismiss then
 * logs, starts the countdown on the phone OTP field and shows an icon toast whose text comes from
 * the dialog's resources.
 */
package org.sytavik.wbpalmstar.uex11818.custom

import app.ui.VerifyCodeFragment as OtpSendDialog

import android.util.Log

import app.util.ToastUtils

import res.Drawables
import res.Strings

class OtpSendCallback(
                private val dialog: OtpSendDialog,
                private val activity: NewRegisterActivity
            ) : OtpSendDialog.VerifyCodeListener {
                override fun onCancel() {
                    dialog.dismiss()
                    activity.phoneOtpDialog = null
                }

                override fun onDismiss() {
                    dialog.dismiss()
                    activity.phoneOtpDialog = null
                    Log.d("RegisterNewActivity", "otpSend: ")
                    activity.binding.editFastRegisterPhoneOtp.startCountdown()
                    ToastUtils.showIconToast(activity, dialog.getString(Strings.otpSentMessage), Drawables.otpSentIcon)
                }
            }
