/*
 * Declares an empty abstract base type with no members.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.view;

public abstract class AbstractChatView {
}
