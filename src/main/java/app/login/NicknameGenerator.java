package app.login;

import java.util.Random;

/**
 * Makes a random nickname for the profile setup screen: an adjective followed by a noun, with the
 * word lists chosen by gender (1 male, 2 female; anything else draws from both).
 */
public final class NicknameGenerator {

    private static final String[] ADJECTIVES = {
            "快乐的", "安静的", "勇敢的", "温柔的", "可爱的", "阳光的", "淡定的", "爱笑的",
            "认真的", "自由的", "孤独的", "热情的", "机智的", "慵懒的", "清新的", "执着的"
    };

    private static final String[] MALE_NOUNS = {
            "少年", "大叔", "骑士", "旅人", "船长", "剑客", "猎人", "书生", "老虎", "雄鹰"
    };

    private static final String[] FEMALE_NOUNS = {
            "少女", "姑娘", "公主", "仙子", "蝴蝶", "小猫", "月亮", "花朵", "樱桃", "百灵"
    };

    private static final Random RANDOM = new Random();

    private NicknameGenerator() {
    }

    public static String generateNickname(int gender) {
        String[] nouns;
        if (gender == 1) {
            nouns = MALE_NOUNS;
        } else if (gender == 2) {
            nouns = FEMALE_NOUNS;
        } else {
            nouns = RANDOM.nextBoolean() ? MALE_NOUNS : FEMALE_NOUNS;
        }
        return ADJECTIVES[RANDOM.nextInt(ADJECTIVES.length)] + nouns[RANDOM.nextInt(nouns.length)];
    }
}
