/*
 * Holds subtitle types: a status enum whose codes are decoded from an int, and a message class
 * that carries one subtitle fragment with its speaker, text, sentence position, translation flag,
 * language and time span.
 */
package com.mitabex.rtc;

public class DingRtcEngineSubtitleTypes {
    /**
     * 字幕状态
     */
    public enum DingRtcSubtitleStatus {
        /** 开启 */
        OPEN(0),
        /** 关闭 */
        CLOSE(1), // 关闭
        /** 错误 */
        ERROR(2);
        
        /**
         * Code for each status; it equals the constant's declaration position, which fromValue
         * relies on.
         */
        public final int value;
        
        DingRtcSubtitleStatus(int value) {
            this.value = value;
        }

        public static DingRtcSubtitleStatus fromValue(int nValue) {
            DingRtcSubtitleStatus status = ERROR;
            try {
                // Indexes values() by the code instead of comparing value fields, so this holds
                // only while codes stay 0, 1, 2 in declaration order; e.g. 1 gives CLOSE, while -1
                // or 3 throws out of bounds and the catch leaves ERROR.
                status = DingRtcSubtitleStatus.values()[nValue];
            } catch (Exception e) {
                // out-of-range values map to ERROR
            }
            return status;
        }
        
        public int getValue() {
            return value;
        }
    }
    
    /**
     * 字幕消息
     */
    public static class DingRtcSubtitleMessage {
        /** 用户ID */
        public String userId;
        /** 字幕文本 */
        public String subtitle;
        /** 句子索引 */
        public long sentenceIndex = 0;
        /** 是否是句子结束 */
        public boolean sentenceEnd = false;
        /** 是否为翻译字幕 */
        public boolean translate = false;
        /** 语言 */
        public String language;
        /** 起始时间 */
        public long beginTime = 0;
        /** 结束时间 */
        public long endTime = 0;
        
        /**
         * Sets every public field from its argument, so the declared defaults apply to no instance
         * made here.
         */
        public DingRtcSubtitleMessage(String userId, String subtitle, long sentenceIndex, 
                                    boolean sentenceEnd, boolean translate, String language,
                                    long beginTime, long endTime) {
            this.userId = userId;
            this.subtitle = subtitle;
            this.sentenceIndex = sentenceIndex;
            this.sentenceEnd = sentenceEnd;
            this.translate = translate;
            this.language = language;
            this.beginTime = beginTime;
            this.endTime = endTime;
        }
    }
}
