/*
 * Static request builders for content endpoints: banners, news, a daily question, ads, articles,
 * comments, likes, videos, shared watching rooms and article rewards. Each method fills query
 * parameters or a map serialized to a JSON body with GsonUtils, then passes the request to OkGo,
 * whose asynchronous execute hands the decoded BaseResult to the given JsonCallback. The banner
 * and ad calls share one block of client fields: appType and deviceType fixed at "1", versionCode
 * from AppUtils, and the longitude and latitude read from CacheManager's location when present.
 * Almost every watching-room call is keyed on a watchingRoomId; the exceptions are create, which
 * takes a videoId, and the user lookup, which takes ids joined by commas.
 */
package com.melvetor.medical.network.api;

import android.text.TextUtils;

import com.melvetor.medical.bean.BannerResult;
import com.melvetor.medical.bean.DialogAdsResult;
import com.melvetor.medical.bean.NewResult;
import com.melvetor.medical.bean.NewsCategoryResult;
import com.melvetor.medical.bean.NewsListResult;
import com.melvetor.medical.bean.doctor.ArticleDetailResult;
import com.melvetor.medical.bean.doctor.ArticleListResult;
import com.melvetor.medical.bean.doctor.CommentResult;
import com.melvetor.medical.bean.doctor.VideoDetailResult;
import com.melvetor.medical.bean.doctor.VideoListResult;
import com.melvetor.medical.bean.health.TodayHealthNewsResult;
import com.melvetor.medical.bean.live.CreateWatchTogetherGroupResult;
import com.melvetor.medical.bean.live.UserListResult;
import com.melvetor.medical.bean.live.WatchTogetherGroupMemberResult;
import com.melvetor.medical.bean.live.WatchTogetherGroupResult;
import com.melvetor.medical.bean.mall.CreateProductOrderResult;
import com.melvetor.medical.bean.media.QuestionAnswerRecordResult;
import com.melvetor.medical.bean.media.QuestionAnswerStatisticResult;
import com.melvetor.medical.bean.media.QuestionResult;
import com.melvetor.medical.bean.media.RewardAmountResult;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state; each call builds its own parameters, and the result is only available in the
 * callback after the request completes.
 */
public class MediaApi {
    /**
     * moduleType is the only field the caller chooses. Longitude and latitude are each added only
     * when non-null, so the query carries 4, 5 or 6 parameters depending on which coordinates
     * exist.
     */
    public static void getBanner(int moduleType, JsonCallback<BaseResult<List<BannerResult>>> callback) {
        Map<String, String> params = new HashMap<>();
        // getLocation() is called separately for each coordinate, and each Double is checked for
        // null on its own.
        Double lng = CacheManager.getLocation().getLongitude();
        if (lng != null) {
            params.put("lng", String.valueOf(lng));
        }
        Double lat = CacheManager.getLocation().getLatitude();
        if (lat != null) {
            params.put("lat", String.valueOf(lat));
        }
        params.put("appType", "1");
        params.put("deviceType", "1");
        params.put("moduleType", String.valueOf(moduleType));
        // versionCode is read from the installed app when the call is made, so the value changes
        // after an update with no change to this code.
        params.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        OkGo.<BaseResult<List<BannerResult>>>get(RetrofitService.URL_BANNER_LIST)
                .params(params)
                .execute(callback);
    }

    public static void getNewsCategory(JsonCallback<BaseResult<List<NewsCategoryResult>>> callback) {
        OkGo.<BaseResult<List<NewsCategoryResult>>>get(RetrofitService.URL_CATEGORY_HEALTH)
                .execute(callback);
    }

    /**
     * The page size is fixed at 20. With pages counted from 1, as in the other calls, page 3
     * covers items 41 to 60. categoryId is passed through unchanged.
     */
    public static void getNewsList(int pageNum, String categoryId, JsonCallback<BaseResult<List<NewsListResult>>> callback) {
        OkGo.<BaseResult<List<NewsListResult>>>get(RetrofitService.URL_HEALTHNEWS_PAGE)
                .params("pageNum", pageNum)
                .params("pageSize", 20)
                .params("categoryId", categoryId)
                .execute(callback);
    }

    /**
     * newsId is appended directly to the base URL, with no separator added here.
     */
    public static void getNewsDetail(String newsId, JsonCallback<BaseResult<NewResult>> callback) {
        OkGo.<BaseResult<NewResult>>get(RetrofitService.URL_HEALTHNEWS_DETAIL + newsId)
                .execute(callback);
    }

    public static void getQuestion(JsonCallback<BaseResult<QuestionResult>> callback) {
        OkGo.<BaseResult<QuestionResult>>get(RetrofitService.URL_MEDIA_QUESTION_TODAY)
                .execute(callback);
    }

    public static void getAnswerRecord(JsonCallback<BaseResult<List<QuestionAnswerRecordResult>>> callback) {
        OkGo.<BaseResult<List<QuestionAnswerRecordResult>>>get(RetrofitService.URL_MEDIA_QUESTION_ANSWER_RECORD)
                .execute(callback);
    }

    public static void getAnswerStatistic(JsonCallback<BaseResult<QuestionAnswerStatisticResult>> callback) {
        OkGo.<BaseResult<QuestionAnswerStatisticResult>>get(RetrofitService.URL_MEDIA_QUESTION_ANSWER_STATISTIC)
                .execute(callback);
    }

    /**
     * Despite the name, this submits an answer: it posts questionId and writeAnswer as a JSON body
     * and gets back a plain string.
     */
    public static void getAnswer(String questionId, String writeAnswer, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("questionId", questionId);
        map.put("writeAnswer", writeAnswer);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDIA_QUESTION_ANSWER)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void getTodayHealthNews(JsonCallback<BaseResult<TodayHealthNewsResult>> callback) {
        OkGo.<BaseResult<TodayHealthNewsResult>>get(RetrofitService.URL_MEDIA_HEALTHNEWS_TODAY)
                .execute(callback);
    }

    /**
     * A POST with no body; the news id is carried only in the path, built as base, then newsId,
     * then "/read".
     */
    public static void addTodayHealthNewsRecord(String newsId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDIA_HEALTHNEWS_READ + newsId + "/read")
                .execute(callback);
    }

    /**
     * Same fields as getBanner, but moduleType is fixed at "1". The map is a HashMap, so the order
     * of the puts has no effect on the request.
     */
    public static void getDialogAds(JsonCallback<BaseResult<DialogAdsResult>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("appType", "1");
        map.put("deviceType", "1");
        map.put("moduleType", "1");
        map.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        Double lng = CacheManager.getLocation().getLongitude();
        if (lng != null) {
            map.put("lng", String.valueOf(lng));
        }
        Double lat = CacheManager.getLocation().getLatitude();
        if (lat != null) {
            map.put("lat", String.valueOf(lat));
        }
        OkGo.<BaseResult<DialogAdsResult>>get(RetrofitService.URL_MEDIA_ADS)
                .params(map)
                .execute(callback);
    }

    /**
     * Builds exactly the same parameters as getDialogAds; the two calls differ only in the
     * endpoint.
     */
    public static void getFloatingBtnAds(JsonCallback<BaseResult<DialogAdsResult>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("appType", "1");
        map.put("deviceType", "1");
        map.put("moduleType", "1");
        map.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        Double lng = CacheManager.getLocation().getLongitude();
        if (lng != null) {
            map.put("lng", String.valueOf(lng));
        }
        Double lat = CacheManager.getLocation().getLatitude();
        if (lat != null) {
            map.put("lat", String.valueOf(lat));
        }
        OkGo.<BaseResult<DialogAdsResult>>get(RetrofitService.URL_MEDIA_ADS_POPUPS)
                .params(map)
                .execute(callback);
    }

    /**
     * Adds adsId to the shared ad fields and sends them all as a JSON POST body instead of a query
     * string. Because the map is Map<String, String>, versionCode and the coordinates go out as
     * JSON strings, for example "12" rather than 12.
     */
    public static void closeDialogAds(String adsId, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("adsId", adsId);
        map.put("appType", "1");
        map.put("deviceType", "1");
        map.put("moduleType", "1");
        map.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        Double lng = CacheManager.getLocation().getLongitude();
        if (lng != null) {
            map.put("lng", String.valueOf(lng));
        }
        Double lat = CacheManager.getLocation().getLatitude();
        if (lat != null) {
            map.put("lat", String.valueOf(lat));
        }
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDIA_ADS_RECORD)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Sends the same body as closeDialogAds, adsId included; the two calls differ only in the
     * target endpoint.
     */
    public static void scanAdsDetail(String adsId, JsonCallback<BaseResult<String>> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("adsId", adsId);
        map.put("appType", "1");
        map.put("deviceType", "1");
        map.put("moduleType", "1");
        map.put("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        Double lng = CacheManager.getLocation().getLongitude();
        if (lng != null) {
            map.put("lng", String.valueOf(lng));
        }
        Double lat = CacheManager.getLocation().getLatitude();
        if (lat != null) {
            map.put("lat", String.valueOf(lat));
        }
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDIA_ADS_DETAIL)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Fetches page 1 with size 1000 for one relationId, so one call returns at most 1000 articles.
     */
    public static void getArticleList(String relationId, JsonCallback<BaseResult<List<ArticleListResult>>> callback) {
        OkGo.<BaseResult<List<ArticleListResult>>>get(RetrofitService.URL_MEDIA_ADMIN_ARTICLE)
                .params("relationId", relationId)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);
    }

    /**
     * Reuses the list endpoint constant: the list call sends it with query parameters, while this
     * call appends the articleId to it.
     */
    public static void getArticleDetail(String articleId, JsonCallback<BaseResult<ArticleDetailResult>> callback) {
        OkGo.<BaseResult<ArticleDetailResult>>get(RetrofitService.URL_MEDIA_ADMIN_ARTICLE + articleId)
                .execute(callback);
    }

    /**
     * The map is Map<String, Object>, so relationType is serialized as a JSON number (2, not "2"),
     * unlike the all-string maps in LiveApi. pid is passed through as given.
     */
    public static void addComment(String relationId, int relationType, String pid, String content, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationId", relationId);
        map.put("relationType", relationType);
        map.put("pid", pid);
        map.put("content", content);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDIA_ADMIN_COMMENT)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Lists comments for one relationId and relationType pair, fetching page 1 with size 1000.
     */
    public static void getCommentList(String relationId, int relationType, JsonCallback<BaseResult<List<CommentResult>>> callback) {
        OkGo.<BaseResult<List<CommentResult>>>get(RetrofitService.URL_MEDIA_COMMENT)
                .params("relationId", relationId)
                .params("relationType", relationType)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);
    }

    /**
     * Shares URL_MEDIA_COMMENT with getCommentList; the HTTP method, DELETE instead of GET, is
     * what separates the two calls.
     */
    public static void deleteComment(String commentId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_MEDIA_COMMENT)
                .params("commentId", commentId)
                .execute(callback);
    }

    /**
     * like and unlike use the same endpoint with the same two keys: like posts them as a JSON
     * body, and unlike sends them as parameters on a DELETE.
     */
    public static void like(String relationId, int relationType, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationId", relationId);
        map.put("relationType", relationType);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDIA_LIVELIKE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    public static void unlike(String relationId, int relationType, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_MEDIA_LIVELIKE)
                .params("relationId", relationId)
                .params("relationType", relationType)
                .execute(callback);
    }

    /**
     * Sends the same body shape as like, with relationType as a JSON number, to the share
     * endpoint.
     */
    public static void forward(String relationId, int relationType, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationId", relationId);
        map.put("relationType", relationType);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDIA_SHARE)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Fetches page 1 with size 1000 of one doctor's videos; the detail call below appends a
     * videoId to a separate base constant.
     */
    public static void getVideoList(String doctorId, JsonCallback<BaseResult<List<VideoListResult>>> callback) {
        OkGo.<BaseResult<List<VideoListResult>>>get(RetrofitService.URL_MEDIA_ADMIN_VIDEO_LIST)
                .params("doctorId", doctorId)
                .params("pageNum", 1)
                .params("pageSize", 1000)
                .execute(callback);
    }

    public static void getVideoDetail(String videoId, JsonCallback<BaseResult<VideoDetailResult>> callback) {
        OkGo.<BaseResult<VideoDetailResult>>get(RetrofitService.URL_MEDIA_ADMIN_VIDEO + videoId)
                .execute(callback);
    }

    public static void getWatchTogetherGroup(JsonCallback<BaseResult<WatchTogetherGroupResult>> callback) {
        OkGo.<BaseResult<WatchTogetherGroupResult>>get(RetrofitService.URL_MEDIA_WATCHING_ROOM_DETAIL)
                .execute(callback);
    }

    /**
     * The only watching-room call keyed by videoId; the other room calls expect a watchingRoomId.
     */
    public static void createWatchTogetherGroup(String videoId, JsonCallback<BaseResult<CreateWatchTogetherGroupResult>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videoId);
        OkGo.<BaseResult<CreateWatchTogetherGroupResult>>post(RetrofitService.URL_MEDIA_WATCHING_ROOM)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Leaving is a DELETE carrying watchingRoomId, while joinWatchTogetherGroup posts the same key
     * in a JSON body.
     */
    public static void exitWatchTogetherGroup(String watchingRoomId, JsonCallback<BaseResult<String>> callback) {
        OkGo.<BaseResult<String>>delete(RetrofitService.URL_MEDIA_WATCHING_ROOM_QUITROOM)
                .params("watchingRoomId", watchingRoomId)
                .execute(callback);
    }

    /**
     * The ids are joined with commas into one parameter, so ["a","b","c"] is sent as "a,b,c" and
     * an empty list as "".
     */
    public static void getUserListByIds(List<String> userIds, JsonCallback<BaseResult<List<UserListResult>>> callback) {
        OkGo.<BaseResult<List<UserListResult>>>get(RetrofitService.URL_MEDIA_WATCHING_ROOM_USERINFOLIST)
                .params("userIds", TextUtils.join(",", userIds))
                .execute(callback);
    }

    public static void getWatchTogetherGroupMember(String watchingRoomId, JsonCallback<BaseResult<WatchTogetherGroupMemberResult>> callback) {
        OkGo.<BaseResult<WatchTogetherGroupMemberResult>>get(RetrofitService.URL_MEDIA_WATCHING_ROOM_QUERYROOM)
                .params("watchingRoomId", watchingRoomId)
                .execute(callback);
    }

    public static void joinWatchTogetherGroup(String watchingRoomId, JsonCallback<BaseResult<String>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("watchingRoomId", watchingRoomId);
        OkGo.<BaseResult<String>>post(RetrofitService.URL_MEDIA_WATCHING_ROOM_JOINROOM)
                .upJson(GsonUtils.toJson(map))
                .execute(callback);
    }

    /**
     * Returns the amount options; the amount chosen from them is the value that rewardArticle
     * posts.
     */
    public static void getRewardAmountList(JsonCallback<BaseResult<List<RewardAmountResult>>> callback) {
        OkGo.<BaseResult<List<RewardAmountResult>>>get(RetrofitService.URL_MEDIA_ARTICLE_REWARD_AMOUNTLIST)
                .execute(callback);
    }

    /**
     * rewardAmount is a double in an Object map, so Gson writes it as a JSON number: 5 is sent as
     * 5.0. As in LiveApi.rewardLive, the answer decodes to a CreateProductOrderResult.
     */
    public static void rewardArticle(String articleId, double rewardAmount, JsonCallback<BaseResult<CreateProductOrderResult>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("articleId", articleId);
        params.put("rewardAmount", rewardAmount);
        OkGo.<BaseResult<CreateProductOrderResult>>post(RetrofitService.URL_MEDIA_ARTICLE_REWARD)
                .upJson(GsonUtils.toJson(params))
                .execute(callback);
    }
}
