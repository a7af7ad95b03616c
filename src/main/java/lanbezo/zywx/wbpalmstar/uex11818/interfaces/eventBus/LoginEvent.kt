/*
 * BaseEvent subclass with no fields, whose type alone signals a login.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

class LoginEvent : BaseEvent()  // 登录
