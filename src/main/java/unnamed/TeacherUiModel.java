/*
 * Immutable list row for a teacher. It holds an id, a required name, optional phone, email and
 * description, a notUse flag and a parent model of type T. It reports the id as its item id and 27
 * as its view type. Equality and hashing cover every field including the parent model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherUiModel<T> implements ListItem {
  public final long id;
  public final String name;
  public final String phone;
  public final String email;
  public final String description;
  public final boolean notUse;
  public final T parentModel;

  public TeacherUiModel(long id, String name, String phone, String email, String description,
      boolean notUse, T parentModel) {
    super();
    // Only name is checked for null; hashCode dereferences name, so it must be non-null.
    Intrinsics.checkNotNullParameter(name, "name");
    this.id = id;
    this.name = name;
    this.phone = phone;
    this.email = email;
    this.description = description;
    this.notUse = notUse;
    this.parentModel = parentModel;
  }

  @Override
  public Object getItemId() {
    // The long id is boxed to a Long for the Object return type, so compare ids with equals rather
    // than ==.
    return this.id;
  }

  @Override
  public int getViewType() {
    // Fixed for every instance, so all teacher rows share one view type.
    return 27;
  }

  public final String getDescription() {
    return description;
  }

  public final String getEmail() {
    return email;
  }

  public final String getName() {
    return name;
  }

  public final boolean isNotUse() {
    return notUse;
  }

  public final T getParentModel() {
    return parentModel;
  }

  public final String getPhone() {
    return phone;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof TeacherUiModel<?>) {
        TeacherUiModel<T> teacherUiModel = (TeacherUiModel<T>) other;
        // notUse is a primitive and is compared directly; the nullable fields and parentModel go
        // through areEqual, where two nulls match.
        return id == teacherUiModel.id && Intrinsics.areEqual(this.name, teacherUiModel.name) && Intrinsics.areEqual(this.phone, teacherUiModel.phone) && Intrinsics.areEqual(this.email, teacherUiModel.email) && Intrinsics.areEqual(this.description, teacherUiModel.description) && this.notUse == teacherUiModel.notUse && Intrinsics.areEqual(this.parentModel, teacherUiModel.parentModel);
      }

      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode gives (int)(id ^ (id >>> 32)), so id 5 starts at 5. Each field then adds as
    // num * 31 + its hash, with null contributing 0, mirroring equals.
    int num = Long.hashCode(id);
    num = num * 31 + this.name.hashCode();
    String value = this.phone;
    num = num * 31 + (value == null ? 0 : value.hashCode());
    value = this.email;
    num = num * 31 + (value == null ? 0 : value.hashCode());
    value = this.description;
    num = num * 31 + (value == null ? 0 : value.hashCode());
    // The flag contributes 1 when set and 0 otherwise.
    num = num * 31 + (notUse ? 1 : 0);
    T parentModel = this.parentModel;
    num = num * 31 + (parentModel == null ? 0 : parentModel.hashCode());
    return num;
  }

  public String toString() {
    // Prints every field; parentModel prints through its own toString.
    return "TeacherUiModel(id=" + id + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ", description=" + this.description + ", notUse=" + notUse + ", parentModel=" + this.parentModel + ')';
  }
}
