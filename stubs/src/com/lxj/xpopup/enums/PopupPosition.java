// Stand-in for XPopup's PopupPosition (com.lxj.xpopup.enums.PopupPosition): the side a popup opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
