/*
 * Dagger scope that gives a binding one instance per ContactsInteractorComponent.
 */
package bramerex.ru.zalvitix.modules.contacts.assembler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
@interface ContactsInteractorScope {
}
