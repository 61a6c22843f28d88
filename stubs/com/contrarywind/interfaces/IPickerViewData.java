package com.contrarywind.interfaces;

// Stand-in for the wheel view's IPickerViewData (com.contrarywind, part of Android-PickerView 4.x, not served): the text a
// picker shows for an item; items that don't implement it show toString().
public interface IPickerViewData {
    String getPickerViewText();
}
