/*
 * Models one page of moment comments as a tree for a node-based list adapter: each Comment is a
 * BaseNode whose child list can hold other BaseNode objects such as Reply and ReplyLoadMore. The
 * response adds the comment list, a reply count and a nextData paging flag that starts as true.
 * Comment keeps a mutable child list with add methods that skip null, while Reply and
 * ReplyLoadMore report no children. Reply and ReplyLoadMore define value equality, so list lookups
 * such as contains or remove match them by value; Comment keeps identity equality.
 */
package com.zy.pelsatec.model.responseBean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CommentReplyResponse extends BaseResponse<CommentReplyResponse> {

  /**
   * It is read with getComments and written with setCommentList rather than accessors named after
   * the field, and the getter returns this list itself.
   */
  private List<Comment> momentCommentList;
  private int replyCnt;
  /*
   * 判断是否有下一页
   */
  private boolean nextData = true;

  public List<Comment> getComments() {
    return momentCommentList;
  }

  public int getReplyCnt() {
    return replyCnt;
  }

  public boolean isNextData() {
    return nextData;
  }

  public void setCommentList(List<Comment> momentCommentList) {
    this.momentCommentList = momentCommentList;
  }

  public void setNextData(boolean nextData) {
    this.nextData = nextData;
  }

  /**
   * A top-level comment node: ids are stored as numbers and handed out as decimal strings, the
   * author and target profiles are UserBase objects, and childNode holds the nodes shown beneath
   * it. Because equals is not overridden, two Comment objects match only when they are the same
   * instance.
   */
  public static class Comment extends BaseNode {

    private long id;
    private long momentId;
    /**
     * momentUserId and parentId are nullable Long, unlike the primitive ids in Reply; their
     * getters turn null into the text "null".
     */
    private Long momentUserId;
    private Long parentId;
    private long userId;
    private int publisher;
    private long toUserId;
    private int contentType;
    private String content;
    private int length;
    private int auditState;
    private String auditTime;
    private int isDelete;
    private long createTime;
    private UserBase userBase;
    private UserBase toUserBase;
    private int index;
    private int level;
    private int replyCnt;

    private boolean isReplyLoad;
    private int replyStartIndex = 2;


    private List<Reply> replyList;


    /**
     * The list starts empty, but being public it can still be set to null directly, which is why
     * both add methods recreate it first.
     */
    public List<BaseNode> childNode = new ArrayList<>();

    /**
     * 添加子节点
     *
     * @param child 子节点
     */
    public void addChildNode(BaseNode child) {
      // A null child is ignored, so this method never puts null entries into the list.
      if (child == null) return;
      if (childNode == null) {
        childNode = new ArrayList<>();
      }
      childNode.add(child);
    }

    /**
     * 添加子节点
     *
     * @param position 子节点所在本节点的位置 从0开始
     * @param child    子节点
     */
    public void addChildNode(int position, BaseNode child) {
      if (child == null) return;
      if (childNode == null) {
        childNode = new ArrayList<>();
      }
      // Inserts before the element at position and shifts later nodes right; position must lie
      // from 0 to size inclusive or the list throws IndexOutOfBoundsException. With three
      // children, position 3 appends and position 4 throws.
      childNode.add(position, child);
    }

    /**
     * 获取最后一个子节点，没有子节点时返回 null
     */
    public BaseNode getLastNode() {
      // A null list and an empty list both give null, so callers must handle null whichever state
      // the field is in.
      if (childNode != null && !childNode.isEmpty()) {
        return childNode.get(childNode.size() - 1);
      }
      return null;
    }

    public int getAuditState() {
      return auditState;
    }

    public String getAuditTime() {
      return auditTime;
    }

    /**
     * 获取本节点的子节点集合
     */
    @Override
    public List<BaseNode> getChildNode() {
      // Returns the live list rather than a copy, so the adapter and getChildNodeList see the same
      // nodes, and a change made through either affects this comment.
      return childNode;
    }

    public List<BaseNode> getChildNodeList() {
      return childNode;
    }

    public String getContent() {
      return content;
    }

    public int getContentType() {
      return contentType;
    }

    public long getCreateTime() {
      return createTime;
    }

    /**
     * Converts the long id by string concatenation, so id 1024 becomes "1024"; setId takes a
     * primitive long while the other id setters take Long.
     */
    public String getId() {
      return id + "";
    }

    public int getIndex() {
      return index;
    }

    public int getIsDelete() {
      return isDelete;
    }

    public int getLength() {
      return length;
    }

    public int getLevel() {
      return level;
    }

    public String getMomentId() {
      return momentId + "";
    }

    /**
     * With momentUserId null the concatenation yields "null" instead of throwing, so a caller
     * comparing it against a real id simply gets no match.
     */
    public String getMomentUserId() {
      return momentUserId + "";
    }

    public String getParentId() {
      return parentId + "";
    }

    public int getPublisher() {
      return publisher;
    }

    public List<Reply> getReplies() {
      return replyList;
    }

    public int getReplyCnt() {
      return replyCnt;
    }

    public int getReplyStartIndex() {
      return replyStartIndex;
    }

    public UserBase getToUserBase() {
      return toUserBase;
    }

    public String getToUserId() {
      return toUserId + "";
    }

    public UserBase getUserBase() {
      return userBase;
    }

    public String getUserId() {
      return userId + "";
    }

    public boolean isReplyLoad() {
      return isReplyLoad;
    }

    public void setAuditState(int auditState) {
      this.auditState = auditState;
    }

    public void setAuditTime(String auditTime) {
      this.auditTime = auditTime;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setContentType(int contentType) {
      this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setIndex(int index) {
      this.index = index;
    }

    public void setIsDelete(int isDelete) {
      this.isDelete = isDelete;
    }

    public void setLength(int length) {
      this.length = length;
    }

    public void setLevel(int level) {
      this.level = level;
    }

    /**
     * The Long argument is unboxed into a primitive field, so passing null throws
     * NullPointerException; setToUserId and setUserId behave the same, while setMomentUserId and
     * setParentId accept null.
     */
    public void setMomentId(Long momentId) {
      this.momentId = momentId;
    }

    public void setMomentUserId(Long momentUserId) {
      this.momentUserId = momentUserId;
    }

    public void setParentId(Long parentId) {
      this.parentId = parentId;
    }

    public void setPublisher(int publisher) {
      this.publisher = publisher;
    }

    public void setReplyCnt(int replyCnt) {
      this.replyCnt = replyCnt;
    }

    public void setReplyList(List<Reply> replyList) {
      this.replyList = replyList;
    }

    public void setReplyLoad(boolean replyLoad) {
      isReplyLoad = replyLoad;
    }

    public void setReplyStartIndex(int replyStartIndex) {
      this.replyStartIndex = replyStartIndex;
    }

    public void setToUserBase(UserBase toUserBase) {
      this.toUserBase = toUserBase;
    }

    public void setToUserId(Long toUserId) {
      this.toUserId = toUserId;
    }

    public void setUserBase(UserBase userBase) {
      this.userBase = userBase;
    }

    public void setUserId(Long userId) {
      this.userId = userId;
    }
  }

  /**
   * A reply node with the same fields as Comment, except that every id is a primitive long and
   * there is no reply count or loading state. equals and hashCode depend only on id, so two Reply
   * objects with the same id count as one reply in lists and hash sets even when their content
   * differs.
   */
  public static class Reply extends BaseNode {
    private long id;
    private long momentId;
    private long momentUserId;
    private long parentId;
    private long userId;
    private int publisher;
    private long toUserId;
    private int contentType;
    private String content;
    private int length;
    private int auditState;
    private String auditTime;
    private int isDelete;
    private long createTime;
    private UserBase userBase;
    private UserBase toUserBase;
    private int index;
    private int level;

    private List<BaseNode> childNode;

    /**
     * Keeps at most one child: each non-null call empties the list and stores only the new node,
     * so the last call wins.
     */
    public void addChildNode(BaseNode child) {
      if (child == null) return;
      if (childNode == null) {
        childNode = new ArrayList<>();
      }
      childNode.clear();
      childNode.add(child);
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      Reply reply = (Reply) o;
      // Only id is compared, matching hashCode; replies with id 7 but different content are equal.
      return id == reply.id;
    }

    public int getAuditState() {
      return auditState;
    }

    public String getAuditTime() {
      return auditTime;
    }

    @Override
    public List<BaseNode> getChildNode() {
      // Always null, so the node tree treats a Reply as having no children.
      return null;
    }

    public String getContent() {
      return content;
    }

    public int getContentType() {
      return contentType;
    }

    public long getCreateTime() {
      return createTime;
    }

    public String getId() {
      return id + "";
    }

    public int getIndex() {
      return index;
    }

    public int getIsDelete() {
      return isDelete;
    }

    public int getLength() {
      return length;
    }

    public int getLevel() {
      return level;
    }

    public String getMomentId() {
      return momentId + "";
    }

    public String getMomentUserId() {
      return momentUserId + "";
    }

    public String getParentId() {
      return parentId + "";
    }

    public int getPublisher() {
      return publisher;
    }

    public UserBase getToUserBase() {
      return toUserBase;
    }

    public String getToUserId() {
      return toUserId + "";
    }

    public UserBase getUserBase() {
      return userBase;
    }

    public String getUserId() {
      return userId + "";
    }

    @Override
    public int hashCode() {
      return Objects.hash(id);
    }

    public void setAuditState(int auditState) {
      this.auditState = auditState;
    }

    public void setAuditTime(String auditTime) {
      this.auditTime = auditTime;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public void setContentType(int contentType) {
      this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
      this.createTime = createTime;
    }

    public void setId(long id) {
      this.id = id;
    }

    public void setIndex(int index) {
      this.index = index;
    }

    public void setIsDelete(int isDelete) {
      this.isDelete = isDelete;
    }

    public void setLength(int length) {
      this.length = length;
    }

    public void setLevel(int level) {
      this.level = level;
    }

    /**
     * Every id setter in Reply unboxes its Long argument into a primitive field, so a null
     * argument throws NullPointerException.
     */
    public void setMomentId(Long momentId) {
      this.momentId = momentId;
    }

    public void setMomentUserId(Long momentUserId) {
      this.momentUserId = momentUserId;
    }

    public void setParentId(Long parentId) {
      this.parentId = parentId;
    }

    public void setPublisher(int publisher) {
      this.publisher = publisher;
    }

    public void setToUserBase(UserBase toUserBase) {
      this.toUserBase = toUserBase;
    }

    public void setToUserId(Long toUserId) {
      this.toUserId = toUserId;
    }

    public void setUserBase(UserBase userBase) {
      this.userBase = userBase;
    }

    public void setUserId(Long userId) {
      this.userId = userId;
    }
  }

  /**
   * A leaf node pairing a title with a comment id; it equals another instance when both title and
   * commentId match, with two nulls counting as equal through Objects.equals, and hashCode uses
   * the same two fields.
   */
  public static class ReplyLoadMore extends BaseNode {
    private String title;
    private String commentId;

    public String getCommentId() {
      return commentId;
    }

    public String getTitle() {
      return title;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (obj == null || getClass() != obj.getClass()) return false;
      ReplyLoadMore that = (ReplyLoadMore) obj;
      return Objects.equals(title, that.title) && Objects.equals(commentId, that.commentId);
    }

    @Override
    public List<BaseNode> getChildNode() {
      return null;
    }

    @Override
    public int hashCode() {
      return Objects.hash(title, commentId);
    }

    public void setCommentId(String commentId) {
      this.commentId = commentId;
    }

    public void setTitle(String title) {
      this.title = title;
    }
  }
}
