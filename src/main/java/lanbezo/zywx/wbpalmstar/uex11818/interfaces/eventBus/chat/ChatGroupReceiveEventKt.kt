@file:JvmName("ChatGroupReceiveEventKt")

package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

// ########### 收到的消息处理 ###########
/**
 * 群组列表返回
 */
const val RECEIVE_GROUP_LIST = 0
/**
 * 订阅返回
 */
const val RECEIVE_SUBSCRIBE = 1
/**
 * 群组消息返回
 */
const val RECEIVE_GROUP_MESSAGE = 2
/**
 * 群组历史聊天记录返回消息
 */
const val RECEIVE_GROUP_CHAT_HISTORY = 3
/**
 * 加入群组成功返回消息
 */
const val RECEIVE_GROUP_SUBSCRIBE_SUCCESS = 4
/**
 * 群组聊天返回错误
 */
const val RECEIVE_GROUP_CHAT_ERROR = 5
/**
 * 发消息返回错误（提示被禁言）
 */
const val RECEIVE_CHAT_TO_BANED_USER = 6
/**
 * 退出群组成功返回消息
 */
const val RECEIVE_GROUP_DISUBSCRIBE_SUCCESS = 7
/**
 * 修改群组成功返回消息
 */
const val RECEIVE_GROUP_UPDATE_SUCCESS = 8
/**
 * 删除群组成功返回消息
 */
const val RECEIVE_GROUP_REMOVE_SUCCESS = 9
/**
 * 查询群组成员列表（用户管理）返回消息
 */
const val RECEIVE_GROUP_MEMBER_LIST = 10
/**
 * 创建群组成功返回消息
 */
const val RECEIVE_CREATE_GROUP_SUCCESS = 11
/**
 * 群组聊天关闭返回消息
 */
const val RECEIVE_GROUP_CHAT_CLOSED = 12
/**
 * 在线用户返回
 */
const val RECEIVE_ONLINE_USER = 14
/**
 * 进入群组成功
 */
const val RECEIVE_GROUP_JOIN_SUCCESS = 15
/**
 * 加入群聊输入密码错误提示
 */
const val RECEIVE_GROUP_PASSWORD_ERROR = 16
/**
 * 群组黑名单用户列表
 */
const val RECEIVE_GROUP_BLACK_LIST = 17
/**
 * 当前用户被拉到黑名单
 */
const val RECEIVE_ON_BLACK_LIST = 18
/**
 * 当前用户被禁言
 */
const val RECEIVE_USER_IS_MUTE = 19
