/*
 * Gives property references value equality: two are equal when owner, name, signature and bound
 * receiver all match, and the hash mixes owner, name and signature with the multiplier 31.
 * toString uses the text of getReflected() and falls back to a fixed property label when that call
 * returns this object itself.
 */
package unnamed;

public abstract class AbstractPropertyReference extends CallableRef implements ReflectedProperty {
   @Override
   public boolean equals(Object other) {
      boolean result;
      if(other == this) {
         result = true;
      } else if(other instanceof AbstractPropertyReference) {
         CallableRef reference = (CallableRef)other;
         result = getOwner().equals(reference.getOwner()) && getName().equals(reference.getName()) && getSignature().equals(reference.getSignature()) && NullSafe.areEqual(getBoundReceiver(), reference.getBoundReceiver());
      } else if(other instanceof ReflectedProperty) {
         result = other.equals(getReflected());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The bound receiver is left out, so equal objects still hash alike; references that differ
      // only in receiver simply collide.
      return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
   }

   @Override
   public String toString() {
      ReflectedCallable reflected = getReflected();
      String result;
      if(reflected != this) {
         result = reflected.toString();
      } else {
         StringBuilder sb = new StringBuilder();
         sb.append("property ");
         sb.append(getName());
         sb.append(" (Kotlin reflection is not available)");
         result = sb.toString();
      }

      return result;
   }
}
