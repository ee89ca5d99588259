package com.zy.pelsatec.model;

/**
 * Fixed choices of the profile editor and the home filter: heights, weights, education, income,
 * jobs (by category), provinces with their cities, hobbies and the other profile pickers. The
 * home_filter_* lists are the same with an "不限" (no preference) entry first. Saved profile
 * values are matched against these strings exactly.
 */
public final class ProfileData {

    private ProfileData() {
    }

    /** 140cm .. 210cm. */
    public static final String[] height = range(140, 210, "cm");

    /** 35KG .. 120KG. */
    public static final String[] weight = range(35, 120, "KG");

    public static final String[] emotionalState = {"单身", "离异", "丧偶", "恋爱中", "已婚"};

    public static final String[] appointment = {"是", "否", "看情况"};

    public static final String[] education = {"初中及以下", "高中/中专", "大专", "本科", "硕士", "博士及以上"};

    public static final String[] monthIncom = {"3千以下", "3千-6千", "6千-1万", "1万-2万", "2万-5万", "5万以上"};

    public static final String[] purposes = {"寻找灵魂伴侣", "以结婚为目的", "交朋友", "找人聊天", "随缘"};

    public static final String[] livingSituation = {"自己买的房", "和父母同住", "租房", "单位宿舍", "其他"};

    public static final String[] cohabitation = {"接受", "不接受", "看情况"};

    public static final String[] buyHouse = {"已购房", "未购房", "有购房计划"};

    public static final String[] buyCar = {"已购车（经济型）", "已购车（中档型）", "已购车（豪华型）", "未购车", "有购车计划"};

    public static final String[] jobClassification = {"IT/互联网", "金融", "教育", "医疗", "政府/事业单位", "商业/服务", "制造/工程", "文化/传媒", "法律", "其他"};

    /** jobs[i] are the jobs of jobClassification[i]. */
    public static final String[][] jobs = {
            {"程序员", "产品经理", "设计师", "测试工程师", "运维工程师", "数据分析师", "运营"},
            {"银行职员", "投资顾问", "会计", "审计", "保险经纪", "证券从业者"},
            {"教师", "培训讲师", "辅导员", "学生"},
            {"医生", "护士", "药剂师", "医学研究"},
            {"公务员", "事业单位职员", "军人", "警察"},
            {"销售", "客服", "餐饮", "酒店", "美容美发", "导购", "物流"},
            {"工程师", "技术工人", "建筑师", "施工员", "质检员"},
            {"编辑", "记者", "主播", "演员", "摄影师", "广告策划"},
            {"律师", "法务", "公证员"},
            {"自由职业", "个体经营", "企业主", "退休", "待业", "其他职业"}};

    public static final String[] province = {"北京", "天津", "上海", "重庆", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆", "香港", "澳门", "台湾"};

    /** cities[i] are the cities of province[i]. */
    public static final String[][] cities = {
            {"东城区", "西城区", "朝阳区", "海淀区", "丰台区", "石景山区", "通州区", "顺义区", "昌平区", "大兴区", "房山区", "门头沟区", "怀柔区", "平谷区", "密云区", "延庆区"},
            {"和平区", "河东区", "河西区", "南开区", "河北区", "红桥区", "滨海新区", "东丽区", "西青区", "津南区", "北辰区", "武清区", "宝坻区", "宁河区", "静海区", "蓟州区"},
            {"黄浦区", "徐汇区", "长宁区", "静安区", "普陀区", "虹口区", "杨浦区", "浦东新区", "闵行区", "宝山区", "嘉定区", "金山区", "松江区", "青浦区", "奉贤区", "崇明区"},
            {"渝中区", "江北区", "南岸区", "沙坪坝区", "九龙坡区", "大渡口区", "渝北区", "巴南区", "北碚区", "万州区", "涪陵区", "永川区", "合川区", "江津区", "綦江区", "长寿区"},
            {"石家庄", "唐山", "秦皇岛", "邯郸", "邢台", "保定", "张家口", "承德", "沧州", "廊坊", "衡水"},
            {"太原", "大同", "阳泉", "长治", "晋城", "朔州", "晋中", "运城", "忻州", "临汾", "吕梁"},
            {"呼和浩特", "包头", "乌海", "赤峰", "通辽", "鄂尔多斯", "呼伦贝尔", "巴彦淖尔", "乌兰察布", "兴安盟", "锡林郭勒盟", "阿拉善盟"},
            {"沈阳", "大连", "鞍山", "抚顺", "本溪", "丹东", "锦州", "营口", "阜新", "辽阳", "盘锦", "铁岭", "朝阳", "葫芦岛"},
            {"长春", "吉林", "四平", "辽源", "通化", "白山", "松原", "白城", "延边"},
            {"哈尔滨", "齐齐哈尔", "鸡西", "鹤岗", "双鸭山", "大庆", "伊春", "佳木斯", "七台河", "牡丹江", "黑河", "绥化", "大兴安岭"},
            {"南京", "无锡", "徐州", "常州", "苏州", "南通", "连云港", "淮安", "盐城", "扬州", "镇江", "泰州", "宿迁"},
            {"杭州", "宁波", "温州", "嘉兴", "湖州", "绍兴", "金华", "衢州", "舟山", "台州", "丽水"},
            {"合肥", "芜湖", "蚌埠", "淮南", "马鞍山", "淮北", "铜陵", "安庆", "黄山", "滁州", "阜阳", "宿州", "六安", "亳州", "池州", "宣城"},
            {"福州", "厦门", "莆田", "三明", "泉州", "漳州", "南平", "龙岩", "宁德"},
            {"南昌", "景德镇", "萍乡", "九江", "新余", "鹰潭", "赣州", "吉安", "宜春", "抚州", "上饶"},
            {"济南", "青岛", "淄博", "枣庄", "东营", "烟台", "潍坊", "济宁", "泰安", "威海", "日照", "临沂", "德州", "聊城", "滨州", "菏泽"},
            {"郑州", "开封", "洛阳", "平顶山", "安阳", "鹤壁", "新乡", "焦作", "濮阳", "许昌", "漯河", "三门峡", "南阳", "商丘", "信阳", "周口", "驻马店", "济源"},
            {"武汉", "黄石", "十堰", "宜昌", "襄阳", "鄂州", "荆门", "孝感", "荆州", "黄冈", "咸宁", "随州", "恩施", "仙桃", "潜江", "天门", "神农架"},
            {"长沙", "株洲", "湘潭", "衡阳", "邵阳", "岳阳", "常德", "张家界", "益阳", "郴州", "永州", "怀化", "娄底", "湘西"},
            {"广州", "韶关", "深圳", "珠海", "汕头", "佛山", "江门", "湛江", "茂名", "肇庆", "惠州", "梅州", "汕尾", "河源", "阳江", "清远", "东莞", "中山", "潮州", "揭阳", "云浮"},
            {"南宁", "柳州", "桂林", "梧州", "北海", "防城港", "钦州", "贵港", "玉林", "百色", "贺州", "河池", "来宾", "崇左"},
            {"海口", "三亚", "三沙", "儋州", "五指山", "琼海", "文昌", "万宁", "东方"},
            {"成都", "自贡", "攀枝花", "泸州", "德阳", "绵阳", "广元", "遂宁", "内江", "乐山", "南充", "眉山", "宜宾", "广安", "达州", "雅安", "巴中", "资阳", "阿坝", "甘孜", "凉山"},
            {"贵阳", "六盘水", "遵义", "安顺", "毕节", "铜仁", "黔西南", "黔东南", "黔南"},
            {"昆明", "曲靖", "玉溪", "保山", "昭通", "丽江", "普洱", "临沧", "楚雄", "红河", "文山", "西双版纳", "大理", "德宏", "怒江", "迪庆"},
            {"拉萨", "日喀则", "昌都", "林芝", "山南", "那曲", "阿里"},
            {"西安", "铜川", "宝鸡", "咸阳", "渭南", "延安", "汉中", "榆林", "安康", "商洛"},
            {"兰州", "嘉峪关", "金昌", "白银", "天水", "武威", "张掖", "平凉", "酒泉", "庆阳", "定西", "陇南", "临夏", "甘南"},
            {"西宁", "海东", "海北", "黄南", "海南", "果洛", "玉树", "海西"},
            {"银川", "石嘴山", "吴忠", "固原", "中卫"},
            {"乌鲁木齐", "克拉玛依", "吐鲁番", "哈密", "昌吉", "博尔塔拉", "巴音郭楞", "阿克苏", "克孜勒苏", "喀什", "和田", "伊犁", "塔城", "阿勒泰", "石河子"},
            {"香港"},
            {"澳门"},
            {"台北", "新北", "桃园", "台中", "台南", "高雄"}};

    public static final String[] hobbies = {"旅行", "摄影", "阅读", "美食", "电影", "音乐", "游戏", "宠物", "手工", "绘画", "书法", "烹饪", "追剧", "逛街", "唱歌", "跳舞"};

    public static final String[] sports = {"跑步", "健身", "游泳", "瑜伽", "篮球", "足球", "羽毛球", "乒乓球", "网球", "骑行", "登山", "滑雪", "舞蹈", "拳击"};

    public static final String[] foods = {"火锅", "烧烤", "川菜", "粤菜", "湘菜", "日料", "韩餐", "西餐", "海鲜", "甜点", "小龙虾", "麻辣烫", "面食", "素食"};

    public static final String[] music = {"流行", "摇滚", "民谣", "古典", "爵士", "说唱", "电子", "R&B", "古风", "轻音乐", "乡村"};

    public static final String[] movies = {"喜剧", "爱情", "动作", "科幻", "悬疑", "恐怖", "动画", "纪录片", "剧情", "战争", "武侠", "奇幻"};

    public static final String[] home_filter_jobClassification = withAny(jobClassification);

    public static final String[][] home_filter_jobs = withAny(jobs);

    public static final String[] home_filter_province = withAny(province);

    public static final String[][] home_filter_cities = withAny(cities);

    private static String[] range(int from, int to, String unit) {
        String[] values = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            values[i - from] = i + unit;
        }
        return values;
    }

    /** The list with "不限" in front. */
    private static String[] withAny(String[] values) {
        String[] result = new String[values.length + 1];
        result[0] = "不限";
        System.arraycopy(values, 0, result, 1, values.length);
        return result;
    }

    /** Second-level lists matching withAny(first level): a lone "不限", then each list with "不限" in front. */
    private static String[][] withAny(String[][] values) {
        String[][] result = new String[values.length + 1][];
        result[0] = new String[]{"不限"};
        for (int i = 0; i < values.length; i++) {
            result[i + 1] = withAny(values[i]);
        }
        return result;
    }
}
