package org.sytavik.wbpalmstar.uex11818.custom

import dialog.OtpSendDialog

import android.util.Log

import util.MessageUtil

import res.Drawables
import res.Strings

/**
 * Closes the dialog and clears the activity's stored reference on both paths.
 */
class OtpSendCallback(
                private val dialog: OtpSendDialog,
                private val activity: NewRegisterActivity
            ) : OtpSendDialog.Callback {
                /**
                 * Clearing the stored dialog after dismissing lets a new dialog be created next
                 * time.
                 */
                override fun onDismissed() {
                    dialog.dismiss()
                    NewRegisterActivity.setOtpDialog(activity ,null)
                }

                /**
                 * The countdown starts only after a successful send, not on dismissal.
                 */
                override fun onOtpSent() {
                    dialog.dismiss()
                    NewRegisterActivity.setOtpDialog(activity ,null)
                    Log.d("RegisterNewActivity", "otpSend: ")
                    activity.getBinding().codeView.startCountdown()
                    // The message string is read through the dialog, which is already dismissed at
                    // this point.
                    MessageUtil.show(activity, dialog.getString(Strings.otpSentMessage), Drawables.otpSentIcon)
                }
            }
