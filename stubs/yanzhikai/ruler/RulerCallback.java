// Stand-in for yanzhikai.ruler.RulerCallback: told the scale a BooheeRuler shows while it is dragged.
package yanzhikai.ruler;

public interface RulerCallback {
    void onScaleChanging(float scale);
}
