/*
 * Decides whether to prompt for an app update by comparing the server's latest and minimum
 * versions with the installed one. isUpdateAvailable parses all three versions and stores in
 * newerVersionFound whether the install is below the minimum. It then lets shouldShowUpdate apply
 * the server flag and a daily throttle. newerVersionFound persists between calls and must be set
 * before shouldShowUpdate reads it.
 */
package app.util

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckAppUpdateForAndroidOnlyOutput

object UpdateChecker {
    var newerVersionFound = false
        private set

    // 比较版本大小
    private fun isNewerVersion(netVer: List<Int>, currVer: List<Int>): Boolean {
        if (netVer.size != currVer.size) {
            return false
        }
        for (i in currVer.indices) {
            if (currVer[i] < netVer[i]) {
                return false
            } else if (currVer[i] > netVer[i]) {
                return true
            }
        }
        return false
    }

    private fun isUpdateRequired(netVer: List<Int>, currVer: List<Int>, isMinVerCheck: Boolean): Boolean {
        if (!isMinVerCheck || netVer.size != currVer.size) {
            // Without the check flag, or when the lengths differ, only the build numbers are
            // compared.
            return currVer[0] > netVer[0]
        }
        for (i in currVer.indices) {
            if (currVer[i] < netVer[i]) {
                return false
            } else if (currVer[i] > netVer[i]) {
                return true
            }
        }
        return false
    }

    private fun shouldShowUpdate(isFromFTP: Boolean, isUpdateRequired: Boolean): Boolean {
        if (!newerVersionFound && !isUpdateRequired) {
            return false
        }
        val currTime = System.currentTimeMillis()
        val lastUpdateTime = AppConfigManager.loadLastShowUpdateTime()
        // 24*60*60*1000 is 86,400,000 ms, so the prompt appears at most once a day unless the
        // install is below the minimum, which bypasses this limit.
        val showUpdate = currTime - lastUpdateTime > 24 * 60 * 60 * 1000
        if (isFromFTP && (newerVersionFound || showUpdate)) {
            return true
        }
        return false
    }

    // 将版本号解析成一个数组 [构建版本号, 主版本号, 次版本号, 补丁号]
    private fun parseVersion(version: String): List<Int> {
        val vers = mutableListOf<Int>()
        // "12_1.2.3" parses to [12, 1, 2, 3]. A string without "_" makes the next line throw, and
        // a non-numeric dotted part makes toInt throw. isUpdateAvailable catches both and returns
        // false.
        val buildVersion = version.split("_")[0]
        val verStr = version.split("_")[1]
        vers.add(if (buildVersion.isNotBlank()) buildVersion.toIntOrNull() ?: 0 else 0)
        for (ver in verStr.split(".")) {
            vers.add(if (ver.isNotBlank()) ver.toInt() else 0)
        }
        return vers
    }

    // 判断是否需要更新，参数为 CheckAppUpdateForAndroidOnlyOutput 对象和当前安装包的构建版本号, 当前安装包的版本号
    fun isUpdateAvailable(updateResult: CheckAppUpdateForAndroidOnlyOutput, currentVersionCode: Int, currentVersionName: String): Boolean {
        try {
            val versionStr = updateResult.version ?: ""
            // 最新版本号
            val netVer = parseVersion(versionStr)
            val miniVersionStr = updateResult.miniVersion ?: ""
            // 最低版本号
            val minVer = parseVersion(miniVersionStr)
            // 当前版本号
            val currVer = parseVersion("${currentVersionCode}_${currentVersionName}")
            // 判断当前版本是否低于最低版本
            newerVersionFound = isNewerVersion(currVer, minVer)
            // 判断是否需要更新
            val isMinVerCheck = updateResult.check.equals("1")
            // The arguments are passed as installed, then latest, so a true result means the
            // latest version is greater; for example, installed [10, 1, 2, 0] against latest [11,
            // 1, 3, 0].
            val isUpdateRequired = isUpdateRequired(currVer, netVer, isMinVerCheck)
            // 判断是否需要显示更新
            return shouldShowUpdate(updateResult.isUpdateFromFTP.equals("1"), isUpdateRequired)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }
}
