package params;

/**
 * Ad placement parameters handed back to a web page's JS callback:
 * position, width, scale, ad type, code id, request id and aspect ratio.
 */
public class AdParams {
    private int posX;
    private int posY;
    private int width;
    private float scale;
    private int type;
    private String code;
    private int id;
    private float ratio;

    public AdParams() {
    }

    public AdParams(int posX, int posY, int width, float scale, int type, String code, int id, float ratio) {
        this.posX = posX;
        this.posY = posY;
        this.width = width;
        this.scale = scale;
        this.type = type;
        this.code = code;
        this.id = id;
        this.ratio = ratio;
    }

    public int getPosX() {
        return posX;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public int getPosY() {
        return posY;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
