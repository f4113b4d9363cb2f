package app.reward;

public interface Constants {
    /**
     * Button style codes 1 to 5, used as plain int values.
     */
    interface ButtonType{
        //激励普通按钮样式
        int BUTTON_1=1;
        //激励视频翻倍按钮样式
        int BUTTON_2=2;
        //激励视频点击收下(关闭)按钮样式
        int BUTTON_3=3;
        //激励广告翻倍按钮样式
        int BUTTON_4=4;
        //激励视频点击收下(关闭)按钮样式 展示类似动画特效
        int BUTTON_5=5;
    }
}
