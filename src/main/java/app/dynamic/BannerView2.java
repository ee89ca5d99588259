package app.dynamic;

import com.pelsatec.base.MvpView;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

/**
 * 轮播条视图接口
 * 该接口继承自MvpView，用于在MVP架构中作为View层的接口
 * 定义了跟轮播条相关的视图操作方法
 */
public interface BannerView2 extends MvpView {

    /**
     * 展示轮播条数据
     * 当需要在UI上显示轮播条内容时，调用此方法
     *
     * @param list 轮播条数据列表，包含多个BannerBean对象，每个对象对应一个轮播项
     */
    void showBanners(List<BannerBean> list);
}
