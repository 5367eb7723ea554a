/*
 * Holds a label with integer x and y values. The no-argument constructor leaves label null and
 * both coordinates at zero.
 */
package app.ui.dialog.model;

public class MarkerItem {
    public String label;
    public int x;
    public int y;

    public MarkerItem() {
    }

    public String getLabel() {
        return label;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }

    public MarkerItem(String label, int x, int y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }

}
