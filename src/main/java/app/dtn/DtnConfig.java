/*
 * Plain holder of DTN settings: string constants naming config keys, and public mutable fields
 * whose defaults hold until something assigns them. No parsing happens in this class.
 * AndroidDtnConfig and AndroidDtn2Config each expose one shared instance of this shape, and the
 * constructor seeds only the host mappings.
 */
package app.dtn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DtnConfig {

    // DtnConfig 关键字
    public static final String DTN_SWITCH = "dtn_switch";
    public static final String BLACKLIST = "blacklist";
    /**
     * Several constants share one string: HOST_1 to HOST_5 are all "host", and the PATH_PREFIX_n,
     * PATH_SUFFIX_n, MODE_n, BIZ_n and BLACK_BIZS_n groups each repeat a single key. The numeric
     * suffix only tells which section constant they follow.
     */
    public final static String HOST_1 = "host";
    public final static String PATH_PREFIX_1 = "path_prefix";
    public final static String PATH_SUFFIX_1 = "path_suffix";

    public final static String QUIC = "quic";
    public final static String QUIC_SWITCH = "quic_switch";
    public final static String QUIC_ONLY = "quic_only";
    public final static String QUIC_SUPPORT = "quic_support";
    public final static String TRAN_URL = "tran_url";
    public final static String QUIC_0_RTT_ENABLE = "quic_0_rtt_enable";
    public static  final String D_QUIC_UDP_GRO = "d_quic_udp_gro";
    public static final String CCDN_PPUSH_CLOSE = "ccdn_ppush_close";
    public final static String CHANNEL_SELECT = "channel_select";
    public final static String DTN_SOS = "dtn_sos";
    public final static String MODE_1 = "mode";
    public final static String PATH_PREFIX_2 = "path_prefix";
    public final static String PATH_SUFFIX_2 = "path_suffix";
    public final static String BIZ_1 = "biz";
    public final static String BLACK_BIZS_1 = "blackbizs";

    public final static String HTTP2 = "http2";
    public final static String H2_SUPPORT = "h2_support";

    public final static String H5 = "h5";
    public final static String MODE_2 = "mode";
    public final static String HOST_2 = "host";
    public final static String PATH_PREFIX_3 = "path_prefix";
    public final static String PATH_SUFFIX_3 = "path_suffix";
    public final static String BIZ_2 = "biz";

    public static  final String DOWNLOAD = "download";
    public final static String MODE_3 = "mode";
    public final static String HOST_3 = "host";
    public final static String PATH_PREFIX_4 = "path_prefix";
    public final static String PATH_SUFFIX_4 = "path_suffix";
    public final static String BIZ_3 = "biz";

    public final static String LOG = "log";
    public final static String HOST_4 = "host";
    public final static String BIZ_4 = "biz";
    public final static String BLACK_BIZS_2 = "blackbizs";

    public final static String THIRD = "third";
    /**
     * The protocol field defaults to H1; H12 and H123 are the other protocol strings declared
     * here.
     */
    public static final String PROTOCOL = "protocol";
    public static final String H1 = "h1";
    public final static String H12 = "h12";
    public final static String H123 = "h123";
    public final static String APP_ID = "appid";
    public final static String BLACK_HOST = "black_host";
    public static final String HOSTS = "hosts";
    public final static String HAPPID = "happid";
    public final static String SAVE_TICKET = "save_ticket";
    public static final String JS_ALLOW = "js_allow";
    public static final String SHADOW = "shadow";
    public final static String TIMES_PER_HOUR = "times_per_hour";
    public final static String HOST_5 = "host";
    public static final String CCDN = "ccdn";
    public final static String DOWNGRADE = "downgrade";
    public final static String SWITCH = "switch";

    public final static String MAX_ERR_COUNT = "max_err_count";
    public final static String PERF_NOT_SAMPLING = "perf_not_sampling";
    public final static String GROUP = "group";
    public final static String RAISE_THREAD_PRIORITY = "raise_thread_priority";
    public final static String PRECONNECTION_WHEN_INIT = "preconnection_when_init";
    public final static String PRECONNECTION = "preconnection";
    public final static String PRINT_INFO_LOG = "print_info_log";
    public static final String START_TIMEOUT= "start_timeout";
    public final static String DTN_USE_NET_SOURCE = "dtn_use_net_source";
    public final static String DTN_MORE_MAIN_IP = "dtn_more_main_ip";

    /**
     * channelSelect starts at NOT_SET (-1), outside INT_0 to INT_2, so an unassigned value can be
     * told apart from any of those.
     */
    public static final int NOT_SET = -1;

    public static  final String DTN_CLEAN_IPV6 = "dtn_clean_ipv6";
    public final static String DTN_LDNS_FILTER = "dtn_ldns_filter";
    public final static String DTN_ENABLE_TLSV1_3 = "dtn_enable_tlsv1_3";
    public final static String DTN_TLSV1_3_0RTT = "dtn_tlsv1_3_0rtt";
    public static  final String DTN_DISABLE_QUIC_RECORD = "dtn_disable_quic_record";
    public static  final String DTN_ENABLE_RANGE = "dtn_enable_range";
    public static  final String DTN_IGNORE_UNKNOWN_SSID = "dtn_ignore_unknown_ssid";
    public final static String DTN_REPORT_LINK_PERF_LOG = "dtn_report_link_perf_log";
    public static final String SYSTEM_CERT_VERIFY="system_cert_verify";
    public final static String DTN_ENABLE_GM_CA = "dtn_enable_gm_ca";
    public final static String DTN_GM_HOST_LIST = "dtn_gm_host_list";
    public final static String STAY_CONNECTIONS = "stay_connections";
    public final static String NETCHANGE_OPTIM = "netchange_optim";

    public final static int INT_0 = 0;
    public final static int INT_1 = 1;
    public final static int INT_2 = 2;

    /**
     * Default for start_timeout, in milliseconds (7000).
     */
    public static final int DEFAULT_TIMEOUT_MS = 7000;

    public boolean enabled = false;
    public String configVersion = "0";
    /**
     * Every list and map field starts as a new empty, non-null instance, so each object has its
     * own collections.
     */
    public List<String> h2HostlistPrefix = new ArrayList<String>();
    public List<String> h2HostlistSuffix = new ArrayList<String>();
    public List<String> h2HostlistDomain = new ArrayList<String>();
    public boolean enableCCDN = false;
    public boolean enableShadowMode = false;
    public List<String> blacklistedBizs = new ArrayList<String>();
    public Map<String, Boolean> quic_hosts = new HashMap<String, Boolean>();
    /**
     * This is the only field the constructor fills, starting with two entries that each map a host
     * to another host name.
     */
    public Map<String, String> hostMappings = new HashMap<String, String>();
    /**
     * Unlike most switches here, quic_enable_downgrade, quicSupport, quicZeroRttEnabled and
     * ccdn_ppush_close default to true.
     */
    public boolean quic_enable_downgrade = true;
    public boolean quicSupport = true;
    public boolean quicZeroRttEnabled = true;
    public boolean ccdn_ppush_close = true;
    public int channelSelect = NOT_SET;
    public Map<String, Boolean> quicModeHosts = new HashMap<String, Boolean>();
    public Map<String, Boolean> quicPathPrefixes = new HashMap<String, Boolean>();
    public Map<String, Boolean> quicPathSuffixes = new HashMap<String, Boolean>();
    public Map<String, Boolean> quicBizs = new HashMap<String, Boolean>();
    public List<String> quicBlackBizs = new ArrayList<String>();
    public Map<String, Boolean> quicOnlyHosts = new HashMap<String, Boolean>();
    /**
     * http2Mode and h5Mode start at 0; this class defines no other values for them.
     */
    public int http2Mode = 0;
    public Map<String, Boolean> http2Hosts = new HashMap<String, Boolean>();
    public Map<String, Boolean> http2PathPrefixes = new HashMap<String, Boolean>();
    public Map<String, Boolean> http2PathSuffixes = new HashMap<String, Boolean>();
    public Map<String, Boolean> http2Bizs = new HashMap<String, Boolean>();
    public Map<String, Boolean> http2BlackBizs = new HashMap<String, Boolean>();
    public int h5Mode = 0;
    public Map<String, Boolean> h5Hosts = new HashMap<String, Boolean>();
    public Map<String, Boolean> h5PathPrefixes = new HashMap<String, Boolean>();
    public Map<String, Boolean> h5PathSuffixes = new HashMap<String, Boolean>();
    public Map<String, Boolean> h5Bizs = new HashMap<String, Boolean>();
    public Map<String, Boolean> downloadHosts = new HashMap<String, Boolean>();
    public Map<String, Boolean> downloadPathPrefixes = new HashMap<String, Boolean>();
    public Map<String, Boolean> downloadPathSuffixes = new HashMap<String, Boolean>();
    public Map<String, Boolean> downloadBizs = new HashMap<String, Boolean>();
    public List<String> logHosts = new ArrayList<String>();
    public String protocol = H1;
    public List<String> logBizs = new ArrayList<String>();
    public List<String> logBlackBizs = new ArrayList<String>();
    public List<String> thirdAppIds = new ArrayList<String>();
    public Map<String, Boolean> thirdBlackHosts = new HashMap<String, Boolean>();
    public List<String> thirdHosts = new ArrayList<String>();
    public List<String> thirdHappIds = new ArrayList<String>();
    public Map<String, Boolean> saveTicket = new HashMap<String, Boolean>();
    public List<String> jsAllowHosts = new ArrayList<String>();
    public List<String> shadowHosts = new ArrayList<String>();
    public boolean shadowMode = false;
    /**
     * timesPerHour and maxErrCount default to 0, while group and dtnGmHostList default to empty
     * strings rather than null.
     */
    public int timesPerHour = 0;
    public Map<String, Boolean> ccdnHosts = new HashMap<String, Boolean>();
    public Map<String, Boolean> downgradeHosts = new HashMap<String, Boolean>();
    public boolean ccdnSwitch = false;
    public int maxErrCount = 0;
    public boolean perfNotSampling = false;
    public String group = "";
    public boolean raiseThreadPriority = false;
    public boolean preconnect_when_init = false;
    public boolean preconnect = false;
    /**
     * printInfoLog, dtnUseNetSource, dtnLdnsFilter and dtnDisableQuicRecord are the other fields
     * that default to true.
     */
    public boolean printInfoLog = true;
    public int start_timeout = DEFAULT_TIMEOUT_MS;
    public boolean dtnUseNetSource = true;
    public boolean dtnMoreMainIp = false;
    public boolean dtn_clean_ipv6 = false;
    public boolean dtnLdnsFilter = true;
    public boolean dtn_tlsv1_3 = false;
    public boolean dtnTlsv13ZeroRtt = false;
    public boolean dtnDisableQuicRecord = true;
    public boolean dtn_enable_range = false;
    public boolean dtn_ignore_unknown_ssid = false;
    public boolean dtnReportLinkPerfLog = false;
    public boolean systemCertVerify = false;
    public boolean client_enable_gm_ca = false;
    public String dtnGmHostList = "";
    public boolean stayConnections = false;
    public boolean netChangeOptim = false;

    /**
     * Each instance, including each subclass singleton, puts both default mappings into its own
     * hostMappings map.
     */
    public DtnConfig() {
        // default host mappings
        hostMappings.put("mdn.cdn.example", "qmdn.cdn.example");
        hostMappings.put("gw.cdn.example", "qgw.cdn.example");
    }
}
