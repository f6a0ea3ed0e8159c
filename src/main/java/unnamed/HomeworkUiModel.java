/*
 * Immutable list row for a homework entry. It holds an id, a required name, optional lesson, type
 * and description, an optional Uri, a nullable Boolean status, an image count and a parent model
 * of type T. As a ListItem it reports the id as its item id and 12 as its view type. Equality and
 * hashing cover every field including the parent model, so rows that differ only in the parent
 * still differ.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class HomeworkUiModel<T> implements ListItem {
  public final long id;
  public final String name;
  public final String lesson;
  public final String type;
  public final String description;
  public final Uri uri;
  public final Boolean status;
  public final int imageCount;
  public final T parentModel;

  public HomeworkUiModel(long id, String name, String lesson, String type, String description, Uri uri,
      Boolean status, int imageCount, T parentModel) {
    super();
    // Only name is checked for null; hashCode calls name.hashCode() unguarded, so name must not be
    // null.
    Intrinsics.checkNotNullParameter(name, "name");
    this.id = id;
    this.name = name;
    this.lesson = lesson;
    this.type = type;
    this.description = description;
    this.uri = uri;
    this.status = status;
    this.imageCount = imageCount;
    this.parentModel = parentModel;
  }

  @Override
  public Object getItemId() {
    // The long id is boxed to a Long because the return type is Object, so callers comparing item
    // ids need equals rather than ==.
    return this.id;
  }

  public final long getId() {
    return this.id;
  }

  @Override
  public int getViewType() {
    // Fixed for every instance, so all homework rows share one view type whatever their content.
    return 12;
  }

  public final int getImageCount() {
    return imageCount;
  }

  public final String getDescription() {
    return description;
  }

  public final String getLesson() {
    return lesson;
  }

  public final String getName() {
    return name;
  }

  public final Boolean getStatus() {
    return status;
  }

  public final String getType() {
    return type;
  }

  public final Uri getUri() {
    return uri;
  }

  public final T getParentModel() {
    return parentModel;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference is equal at once; otherwise only another HomeworkUiModel can match.
    if (this != other) {
      if (other instanceof HomeworkUiModel<?>) {
        // T is erased, so this cast always succeeds; rows with different T still compare field by
        // field, with parentModel compared through areEqual.
        HomeworkUiModel<T> homeworkUiModel = (HomeworkUiModel<T>) other;
        // areEqual treats two nulls as equal, so a null lesson, type, description, uri, status or
        // parentModel on both sides still matches.
        return id == homeworkUiModel.id && Intrinsics.areEqual(this.name, homeworkUiModel.name) && Intrinsics.areEqual(this.lesson, homeworkUiModel.lesson) && Intrinsics.areEqual(this.type, homeworkUiModel.type) && Intrinsics.areEqual(this.description, homeworkUiModel.description) && Intrinsics.areEqual(this.uri, homeworkUiModel.uri) && Intrinsics.areEqual(this.status, homeworkUiModel.status) && this.imageCount == homeworkUiModel.imageCount && Intrinsics.areEqual(this.parentModel, homeworkUiModel.parentModel);
      }

      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode is (int)(id ^ (id >>> 32)), so id 5 starts at 5. Each field then folds in as
    // num * 31 + its hash, with null contributing 0, mirroring equals so equal rows hash alike.
    // Int overflow simply wraps.
    int num = Long.hashCode(id);
    num = num * 31 + this.name.hashCode();
    String value = this.lesson;
    num = num * 31 + (value == null ? 0 : value.hashCode());
    value = this.type;
    num = num * 31 + (value == null ? 0 : value.hashCode());
    value = this.description;
    num = num * 31 + (value == null ? 0 : value.hashCode());
    Uri uri = this.uri;
    num = num * 31 + (uri == null ? 0 : uri.hashCode());
    Boolean status = this.status;
    num = num * 31 + (status == null ? 0 : status.hashCode());
    // imageCount is added directly as its own hash; for example, a count of 3 adds 3 after the
    // multiply.
    num = num * 31 + imageCount;
    T parentModel = this.parentModel;
    num = num * 31 + (parentModel == null ? 0 : parentModel.hashCode());
    return num;
  }

  public String toString() {
    // Prints every field; parentModel prints through its own toString.
    return "HomeworkUiModel(id=" + id + ", name=" + this.name + ", lesson=" + this.lesson + ", type=" + this.type + ", description=" + this.description + ", uri=" + this.uri + ", status=" + this.status + ", imageCount=" + imageCount + ", parentModel=" + this.parentModel + ')';
  }
}
