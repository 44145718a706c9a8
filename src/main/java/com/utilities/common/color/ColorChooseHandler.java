/*
 * Chooses a row's background and text colours from its list position. The row at the selected
 * index gets the selected colours, and other rows alternate between two background colours by
 * parity. Handlers are built only through the nested Builder, which copies its five values into a
 * new instance; any value never set stays 0.
 */
package com.utilities.common.color;

import android.view.View;
import android.widget.TextView;

@Deprecated
public class ColorChooseHandler {
    private int evenColor;
    private int oddColor;
    private int selectedColor;

    private int normalTextColor;
    private int selectedTextColor;

    /**
     * Private, so build() is the only way to get an instance.
     */
    private ColorChooseHandler() {

    }

    public void setColorToView(int pos, int indexSelected, View view) {
        if (indexSelected == pos) {
            // selectedColor goes to setBackgroundResource, so it must be a resource id, while
            // oddColor and evenColor are passed as plain colour ints.
            view.setBackgroundResource(selectedColor);
        } else {
            // Even positions get oddColor and odd positions get evenColor; for example, pos 0 uses
            // oddColor and pos 3 uses evenColor.
            view.setBackgroundColor(pos % 2 == 0 ? oddColor : evenColor);
        }
    }


    public void setTextColor(int pos, int indexSelected, TextView textView) {
        textView.setTextColor(pos == indexSelected ? selectedTextColor : normalTextColor);
    }

    public static class Builder {
        private int evenColor;
        private int oddColor;
        private int selectedColor;
        private int normalTextColor;
        private int selectedTextColor;

        public Builder() {

        }

        public Builder setOddColor(int oddColor) {
            this.oddColor = oddColor;
            return this;
        }

        public Builder setEvenColor(int evenColor) {
            this.evenColor = evenColor;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        public Builder setNormalTextColor(int normalTextColor) {
            this.normalTextColor = normalTextColor;
            return this;
        }

        /**
         * Copies the current int values, so later setter calls on this Builder do not change
         * handlers already built.
         */
        public ColorChooseHandler build() {
            ColorChooseHandler colorChooseHandler = new ColorChooseHandler();
            colorChooseHandler.evenColor = evenColor;
            colorChooseHandler.oddColor = oddColor;
            colorChooseHandler.selectedColor = selectedColor;
            colorChooseHandler.normalTextColor = normalTextColor;
            colorChooseHandler.selectedTextColor = selectedTextColor;
            return colorChooseHandler;
        }
    }

}
