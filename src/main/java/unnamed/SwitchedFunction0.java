/*
 * Runs one of many unrelated small bodies, chosen by kind, each of which casts target to the type
 * it expects and reads or updates that object. Kinds 0 to 28 each have their own body, and any
 * other kind returns ResultHolder.result. The branches share nothing except the UnitValue that
 * bodies with no result return. The longest bodies flush pending focus node sets and notify
 * listeners (13), move focus to the first focus target (15), resume queued requests (7), and
 * re-place children while tracking order changes (20). Callers must pair each kind with a matching
 * target type, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import com.github.islamkhsh.CardSliderViewPager;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function0;

// Function0 whose body is selected by kind and works on target.
public final class SwitchedFunction0 extends LambdaBase implements Function0 {
   /**
    * Selects the branch in invoke; it is fixed at construction, so one instance always runs the
    * same body.
    */
   public final int kind;

   /**
    * The object the selected branch casts and works on; its runtime type must match what that
    * kind's branch casts to.
    */
   public final Object target;

   @Override
   public final Object invoke() {
      // Returned by every branch that has no value of its own.
      UnitValue unit = UnitValue.INSTANCE;
      switch (kind) {
         case 0:
            {
               // The result is true when the scrollableContainer flag is set. Otherwise the
               // parents of the stored view are walked upward, and the result is true only if some
               // ancestor ViewGroup's shouldDelayChildPressedState returns true.
               PressScope pressScope = (PressScope) target;
               if (!(Boolean) PointerUtils.readValue(pressScope, PointerKeys.scrollableContainer)) {
                  ViewParent parent = ((View) ScopeUtils.readLocal(pressScope, PressKeys.view)).getParent();
                  while (true) {
                     // Reaching the top of the hierarchy, or a parent that is not a ViewGroup,
                     // ends the walk with false.
                     if (parent == null || !(parent instanceof ViewGroup)) {
                        return false;
                     }
                     ViewGroup group = (ViewGroup) parent;
                     if (group.shouldDelayChildPressedState()) {
                        break;
                     }
                     parent = group.getParent();
                  }
               }
               return true;
            }
         case 1:
            {
               TextHolder textHolder = (TextHolder) target;
               // Pairs the paint's text locale with the layout's current text, both read at call
               // time.
               return new TextPair(textHolder.paintHolder.paint.getTextLocale(), textHolder.layoutHolder.layout.getText());
            }
         case 2:
            {
               StateValue state = ((ToggleHolder) target).toggled;
               // Flips the stored Boolean; the state must already hold a Boolean for the cast to
               // succeed.
               state.setValue(!(Boolean) state.getValue());
               return unit;
            }
         // Drops the held reference so it no longer keeps its object reachable through this
         // holder.
         case 3:
            ((ClearHolder) target).reference = null;
            return unit;
         case 4:
            {
               Object[] items = (Object[]) target;
               // Wraps the target array itself, not a copy, in a new ItemsHolder.
               return new ItemsHolder(items, 1);
            }
         case 5:
            {
               CardSliderViewPager pager = (CardSliderViewPager) target;
               pager.d();
               return unit;
            }
         case 6:
            {
               ((PressHolder) target).action.invoke();
               // Runs the stored action and reports true regardless of what it did.
               return Boolean.TRUE;
            }
         case 7:
            {
               FocusHolder focusHolder = (FocusHolder) target;
               // Entries are handled last-first, so the most recently queued request is resumed
               // first.
               NodeTree requests = focusHolder.requests;
               // Resume pending requests from the end while their bounds need no offset.
               while (true) {
                  NodeVector entries = requests.entries;
                  if (!entries.isNotEmpty()) {
                     break;
                  }
                  if (entries.isEmpty()) {
                     throw new NoSuchElementException("MutableVector is empty.");
                  }
                  int last = entries.size - 1;
                  // The bounds come from the entry's own provider each time. A null result counts
                  // as needing no offset, so that entry is resumed as well.
                  Bounds bounds = (Bounds) ((Entry) entries.items[last]).boundsProvider.invoke();
                  // The loop stops at the first entry whose computed offset against the viewport
                  // is not zero, and that entry and all earlier ones stay queued. For example,
                  // with entries [A, B, C] where C needs no offset and B does, C is resumed and
                  // removed, then the loop stops at B.
                  if (bounds != null && !OffsetValues.equalsValue(focusHolder.computeOffset(bounds, focusHolder.viewport), OffsetValues.ZERO)) {
                     break;
                  }
                  ((Entry) entries.removeAt(entries.size - 1)).continuation.resumeWith(unit);
               }
               // The active flag is cleared only when current bounds exist and need no offset;
               // null current bounds leave it set.
               if (focusHolder.active) {
                  Bounds current = focusHolder.currentBounds();
                  if (current != null && OffsetValues.equalsValue(focusHolder.computeOffset(current, focusHolder.viewport), OffsetValues.ZERO)) {
                     focusHolder.active = false;
                  }
               }
               // The tracker is updated after the queue and flag changes, so computeTarget sees
               // the state they leave behind.
               focusHolder.tracker.value = FocusHolder.computeTarget(focusHolder);
               return unit;
            }
         case 8:
            return ((ValueSource) target).compute();
         case 9:
            // The new entry starts at an offset of 0.0F.
            return new OffsetEntry((EntrySource) target, 0.0F);
         case 10:
            ((ReleasableHolder) target).resource = null;
            return unit;
         case 11:
            // Evaluates the condition each time invoke runs; nothing is cached.
            return (Boolean) ((ConditionHolder) target).condition.invoke();
         case 12:
            // Combines the holder's context with ScopeKeys.ELEMENT and returns the combined value.
            return ScopeHolder.contextOf((ScopeHolder) target).combine(ScopeKeys.ELEMENT);
         case 13:
            {
               // Flushes three pending LinkedHashSets in a fixed order: properties nodes first add
               // focus targets to targetNodes, then event nodes are told their state, and finally
               // each pending target is revalidated and may dispatch. Each set is cleared after
               // its pass.
               FocusEventHolder focusEventHolder = (FocusEventHolder) target;
               LinkedHashSet<PropertiesSource> propertiesNodes = focusEventHolder.propertiesNodes;
               LinkedHashSet<FocusEventListener> eventNodes = focusEventHolder.eventNodes;
               LinkedHashSet<FocusTarget> targetNodes = focusEventHolder.targetNodes;
               Iterator<PropertiesSource> iterator = propertiesNodes.iterator();
               // Collect the focus targets reachable from each properties node.
               while (iterator.hasNext()) {
                  ChainNode propertiesNode = (ChainNode) iterator.next();
                  ChainNode node = propertiesNode.origin;
                  // Detached properties nodes are skipped, but they are still removed by the clear
                  // after this loop.
                  if (node.attached) {
                     NodeVector stack = null;
                     while (node != null) {
                        if (node instanceof FocusTarget) {
                           targetNodes.add((FocusTarget) node);
                        } else if ((node.kindFlags & 0x400) != 0 && node instanceof DelegatingChainNode) {
                           ChainNode delegate = ((DelegatingChainNode) node).delegate;
                           int count = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kindFlags & 0x400) != 0) {
                                 if (++count == 1) {
                                    node = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new NodeVector(new ChainNode[16]);
                                    }
                                    if (node != null) {
                                       stack.add(node);
                                       node = null;
                                    }
                                    stack.add(delegate);
                                 }
                              }
                           }
                           if (count == 1) {
                              continue;
                           }
                        }
                        // With no single delegate to follow, the next saved node is popped; the
                        // walk ends once popNode gives null.
                        node = NodeUtils.popNode(stack);
                     }
                     ChainNode root = propertiesNode.origin;
                     if (!root.attached) {
                        throw new IllegalStateException("visitChildren called on an unattached node");
                     }
                     // Descendants are searched depth-first with an explicit stack. It is seeded
                     // with the first child, or with the pushed children when there is no first
                     // child.
                     NodeVector branches = new NodeVector(new ChainNode[16]);
                     ChainNode firstChild = root.child;
                     if (firstChild == null) {
                        NodeUtils.pushChildren(branches, root);
                     } else {
                        branches.add(firstChild);
                     }
                     while (branches.isNotEmpty()) {
                        ChainNode branch = (ChainNode) branches.removeAt(branches.size - 1);
                        // When childKindFlags lacks 0x400, no node of this chain carries the flag,
                        // so the search goes straight to its children.
                        if ((branch.childKindFlags & 0x400) == 0) {
                           NodeUtils.pushChildren(branches, branch);
                           continue;
                        }
                        // Only the first flagged node on a chain is searched; its delegate targets
                        // are collected, and nodes below it are not pushed.
                        for (; branch != null; branch = branch.child) {
                           if ((branch.kindFlags & 0x400) != 0) {
                              NodeVector innerStack = null;
                              while (branch != null) {
                                 if (branch instanceof FocusTarget) {
                                    targetNodes.add((FocusTarget) branch);
                                 } else if ((branch.kindFlags & 0x400) != 0 && branch instanceof DelegatingChainNode) {
                                    ChainNode delegate = ((DelegatingChainNode) branch).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                       if ((delegate.kindFlags & 0x400) != 0) {
                                          if (++count == 1) {
                                             branch = delegate;
                                          } else {
                                             if (innerStack == null) {
                                                innerStack = new NodeVector(new ChainNode[16]);
                                             }
                                             if (branch != null) {
                                                innerStack.add(branch);
                                                branch = null;
                                             }
                                             innerStack.add(delegate);
                                          }
                                       }
                                    }
                                    if (count == 1) {
                                       continue;
                                    }
                                 }
                                 branch = NodeUtils.popNode(innerStack);
                              }
                              break;
                           }
                        }
                     }
                  }
               }
               // Cleared before the event pass, after every properties node has contributed its
               // targets.
               propertiesNodes.clear();
               // Holds pending targets that some event node reached; these dispatch in the final
               // pass even when their focus state did not change.
               Set updatedTargets = new LinkedHashSet<>();
               // Recompute the state reported to each event node.
               for (FocusEventListener listener : eventNodes) {
                  ChainNode eventNode = (ChainNode) listener;
                  ChainNode node = eventNode.origin;
                  boolean attached = node.attached;
                  // Inactive is reported for a detached event node, and also for an attached one
                  // that finds no focus target.
                  FocusStatus state = FocusStatus.Inactive;
                  if (!attached) {
                     listener.onStateChanged(state);
                  } else {
                     boolean notifyNeeded = true;
                     FocusTarget lastTarget = null;
                     NodeVector stack = null;
                     boolean multipleTargets = false;
                     while (node != null) {
                        if (node instanceof FocusTarget) {
                           FocusTarget focusTarget = (FocusTarget) node;
                           if (lastTarget != null) {
                              // Set once a second target is met, in the node's own chain or among
                              // its descendants.
                              multipleTargets = true;
                           }
                           if (targetNodes.contains(focusTarget)) {
                              updatedTargets.add(focusTarget);
                              // notifyNeeded also stays false once set, even if later targets in the
                              // search are not pending.
                              notifyNeeded = false;
                           }
                           lastTarget = focusTarget;
                        } else if ((node.kindFlags & 0x400) != 0 && node instanceof DelegatingChainNode) {
                           ChainNode delegate = ((DelegatingChainNode) node).delegate;
                           int count = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kindFlags & 0x400) != 0) {
                                 if (++count == 1) {
                                    node = delegate;
                                 } else {
                                    if (stack == null) {
                                       stack = new NodeVector(new ChainNode[16]);
                                    }
                                    if (node != null) {
                                       stack.add(node);
                                       node = null;
                                    }
                                    stack.add(delegate);
                                 }
                              }
                           }
                           if (count == 1) {
                              continue;
                           }
                        }
                        node = NodeUtils.popNode(stack);
                     }
                     ChainNode root = eventNode.origin;
                     if (!root.attached) {
                        throw new IllegalStateException("visitChildren called on an unattached node");
                     }
                     NodeVector branches = new NodeVector(new ChainNode[16]);
                     ChainNode firstChild = root.child;
                     if (firstChild == null) {
                        NodeUtils.pushChildren(branches, root);
                     } else {
                        branches.add(firstChild);
                     }
                     while (branches.isNotEmpty()) {
                        ChainNode branch = (ChainNode) branches.removeAt(branches.size - 1);
                        if ((branch.childKindFlags & 0x400) == 0) {
                           NodeUtils.pushChildren(branches, branch);
                           continue;
                        }
                        for (; branch != null; branch = branch.child) {
                           if ((branch.kindFlags & 0x400) != 0) {
                              NodeVector innerStack = null;
                              while (branch != null) {
                                 if (branch instanceof FocusTarget) {
                                    FocusTarget foundTarget = (FocusTarget) branch;
                                    if (lastTarget != null) {
                                       multipleTargets = true;
                                    }
                                    if (targetNodes.contains(foundTarget)) {
                                       updatedTargets.add(foundTarget);
                                       notifyNeeded = false;
                                    }
                                    lastTarget = foundTarget;
                                 } else if ((branch.kindFlags & 0x400) != 0 && branch instanceof DelegatingChainNode) {
                                    ChainNode delegate = ((DelegatingChainNode) branch).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                       if ((delegate.kindFlags & 0x400) != 0) {
                                          if (++count == 1) {
                                             branch = delegate;
                                          } else {
                                             if (innerStack == null) {
                                                innerStack = new NodeVector(new ChainNode[16]);
                                             }
                                             if (branch != null) {
                                                innerStack.add(branch);
                                                branch = null;
                                             }
                                             innerStack.add(delegate);
                                          }
                                       }
                                    }
                                    if (count == 1) {
                                       continue;
                                    }
                                 }
                                 branch = NodeUtils.popNode(innerStack);
                              }
                              break;
                           }
                        }
                     }
                     // A listener that reached a pending target is skipped here. For the others:
                     // with two or more targets (T1 and T2, neither pending), the state comes from
                     // computeState; with only T1, it is T1's own focusState; with none, it stays
                     // Inactive.
                     if (notifyNeeded) {
                        if (multipleTargets) {
                           state = FocusEventUtils.computeState(listener);
                        } else if (lastTarget != null) {
                           state = lastTarget.focusState();
                        }
                        listener.onStateChanged(state);
                     }
                  }
               }
               eventNodes.clear();
               // Detached targets are skipped but still cleared below.
               for (FocusTarget focusTarget : targetNodes) {
                  if (focusTarget.attached) {
                     // The state is read before invalidateFocus so a change can be detected. For
                     // example, Inactive before and Active after dispatches; equal states dispatch
                     // only if an event node reached this target.
                     FocusStatus previous = focusTarget.focusState();
                     focusTarget.invalidateFocus();
                     if (previous == focusTarget.focusState() && !updatedTargets.contains(focusTarget)) {
                        continue;
                     }
                     FocusEventUtils.dispatchEvent(focusTarget);
                  }
               }
               targetNodes.clear();
               updatedTargets.clear();
               // This fails only if something was added to propertiesNodes after the clear above.
               if (!propertiesNodes.isEmpty()) {
                  throw new IllegalStateException("Unprocessed FocusProperties nodes");
               }
               if (!eventNodes.isEmpty()) {
                  throw new IllegalStateException("Unprocessed FocusEvent nodes");
               }
               if (!targetNodes.isEmpty()) {
                  throw new IllegalStateException("Unprocessed FocusTarget nodes");
               }
               return unit;
            }
         case 14:
            {
               ((FocusTarget) target).fetchProperties();
               return unit;
            }
         case 15:
            {
               // The search first follows the request node's own delegate chain from its origin,
               // then its descendants. The first focus target found decides the result, and nodes
               // after it are not examined.
               ChainNode requestNode = (FocusRequestNode) target;
               FocusCallback callback = FocusCallback.instance;
               boolean result = false;
               ChainNode node = requestNode.origin;
               NodeVector stack = null;
               // Find the first focus target, in the node itself or its children.
               while (true) {
                  FocusTarget focusTarget;
                  notFocusable: {
                     focusable: {
                        // Only once the node's own chain is exhausted does the search move to the
                        // descendants, using the same stack-based depth-first search as the focus
                        // flush.
                        if (node == null) {
                           ChainNode root = requestNode.origin;
                           if (!root.attached) {
                              throw new IllegalStateException("visitChildren called on an unattached node");
                           }
                           NodeVector branches = new NodeVector(new ChainNode[16]);
                           ChainNode firstChild = root.child;
                           if (firstChild == null) {
                              NodeUtils.pushChildren(branches, root);
                           } else {
                              branches.add(firstChild);
                           }
                           while (branches.isNotEmpty()) {
                              ChainNode branch = (ChainNode) branches.removeAt(branches.size - 1);
                              if ((branch.childKindFlags & 0x400) == 0) {
                                 NodeUtils.pushChildren(branches, branch);
                                 continue;
                              }
                              for (; branch != null; branch = branch.child) {
                                 if ((branch.kindFlags & 0x400) != 0) {
                                    NodeVector innerStack = null;
                                    while (branch != null) {
                                       if (branch instanceof FocusTarget) {
                                          focusTarget = (FocusTarget) branch;
                                          // A focusable target leaves through the focusable label
                                          // to tryFocus; any other target leaves through
                                          // notFocusable to the directional search.
                                          if (focusTarget.fetchProperties().focusable) {
                                             break focusable;
                                          }
                                          break notFocusable;
                                       }
                                       if ((branch.kindFlags & 0x400) != 0 && branch instanceof DelegatingChainNode) {
                                          ChainNode delegate = ((DelegatingChainNode) branch).delegate;
                                          int count = 0;
                                          for (; delegate != null; delegate = delegate.child) {
                                             if ((delegate.kindFlags & 0x400) != 0) {
                                                if (++count == 1) {
                                                   branch = delegate;
                                                } else {
                                                   if (innerStack == null) {
                                                      innerStack = new NodeVector(new ChainNode[16]);
                                                   }
                                                   if (branch != null) {
                                                      innerStack.add(branch);
                                                      branch = null;
                                                   }
                                                   innerStack.add(delegate);
                                                }
                                             }
                                          }
                                          if (count == 1) {
                                             continue;
                                          }
                                       }
                                       branch = NodeUtils.popNode(innerStack);
                                    }
                                    break;
                                 }
                              }
                           }
                           // No target anywhere: the result stays false.
                           break;
                        }
                        // A node that is not a focus target is either unwrapped through its
                        // delegates or replaced by the next popped node.
                        if (!(node instanceof FocusTarget)) {
                           if ((node.kindFlags & 0x400) != 0 && node instanceof DelegatingChainNode) {
                              ChainNode delegate = ((DelegatingChainNode) node).delegate;
                              int count = 0;
                              for (; delegate != null; delegate = delegate.child) {
                                 if ((delegate.kindFlags & 0x400) != 0) {
                                    if (++count == 1) {
                                       node = delegate;
                                    } else {
                                       if (stack == null) {
                                          stack = new NodeVector(new ChainNode[16]);
                                       }
                                       if (node != null) {
                                          stack.add(node);
                                          node = null;
                                       }
                                       stack.add(delegate);
                                    }
                                 }
                              }
                              if (count == 1) {
                                 continue;
                              }
                           }
                           node = NodeUtils.popNode(stack);
                           continue;
                        }
                        focusTarget = (FocusTarget) node;
                        if (!focusTarget.fetchProperties().focusable) {
                           break notFocusable;
                        }
                     }
                     // The result is whatever tryFocus reports for the first focusable target.
                     result = ObjectUtils.tryFocus(focusTarget);
                     break;
                  }
                  // A target that is not focusable is passed to FocusSearch.search with the
                  // argument 7 and the shared callback, and that call's result is returned.
                  result = FocusSearch.search(focusTarget, 7, callback);
                  break;
               }
               return result;
            }
         case 16:
            {
               DbHolder dbHolder = (DbHolder) target;
               DbCallback dbCallback = dbHolder.callback;
               String str = dbHolder.name;
               SQLiteOpenHelper dbOpenHelper;
               // Only a non-null name combined with the no-backup option moves the database file
               // under getNoBackupFilesDir. Otherwise the name is passed on unchanged, null
               // included.
               if (str != null && dbHolder.useNoBackupDirectory) {
                  File file = new File(dbHolder.context.getNoBackupFilesDir(), str);
                  dbOpenHelper = new DbOpenHelper(dbHolder.context, file.getAbsolutePath(), new DbErrorHandler(16), dbCallback, dbHolder.options);
               } else {
                  dbOpenHelper = new DbOpenHelper(dbHolder.context, dbHolder.name, new DbErrorHandler(16), dbCallback, dbHolder.options);
               }
               // Write-ahead logging is set on the helper after construction and before it is
               // returned, so callers get it already configured.
               dbOpenHelper.setWriteAheadLoggingEnabled(dbHolder.writeAheadLogging);
               return dbOpenHelper;
            }
         case 17:
            // Builds a scope from the holder's coroutine context each time it is called.
            return CoroutineUtils.scopeFor(((CoroutineHolder) target).getCoroutineContext());
         case 18:
            // Looks up the input method service through the wrapped view's context.
            return (InputMethodManager) ((ViewWrapper) target).view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         case 19:
            {
               // Flags the measure delegate in the NodeState held in x for relayout; the lookahead
               // delegate, when present, is flagged as well.
               NodeState nodeState = ((androidx.compose.ui.node.a) target).x;
               nodeState.measureDelegate.needsRelayout = true;
               LayoutState lookahead = nodeState.lookaheadDelegate;
               if (lookahead != null) {
                  lookahead.needsRelayout = true;
               }
               return unit;
            }
         case 20:
            {
               NodeChecker checker = (NodeChecker) target;
               NodeState nodeState = checker.nodeState;
               androidx.compose.ui.node.a layoutNode = nodeState.layoutNode;
               // Placement runs in four passes over the current children from u(). The first pass
               // saves each child's order and marks the child unplaced. The second pass clears the
               // lines' active flags. Then place() runs, followed by a pass that compares orders,
               // and finally a pass that records line activity.
               nodeState.placeCounter = 0;
               NodeVector children = nodeState.layoutNode.u();
               int size = children.size;
               if (size > 0) {
                  Object[] items = children.items;
                  int position = 0;
                  do {
                     NodeChecker child = ((androidx.compose.ui.node.a) items[position]).x.measureDelegate;
                     // The order must be saved before place(), since the comparison after
                     // placement depends on it.
                     child.previousOrder = child.order;
                     child.order = Integer.MAX_VALUE;
                     child.placed = false;
                     // A placeState of 2 is moved to 3; other values are left unchanged.
                     if (child.placeState == 2) {
                        child.placeState = 3;
                     }
                  } while (++position < size);
               }
               NodeVector children1 = layoutNode.u();
               int size1 = children1.size;
               if (size1 > 0) {
                  Object[] items = children1.items;
                  int position = 0;
                  do {
                     ((androidx.compose.ui.node.a) items[position]).x.measureDelegate.lines.active = false;
                  } while (++position < size1);
               }
               // Places the coordinator's layout result after all children are reset.
               checker.coordinator().layoutResult().place();
               NodeVector children2 = layoutNode.u();
               int size2 = children2.size;
               if (size2 > 0) {
                  Object[] items = children2.items;
                  int position = 0;
                  do {
                     androidx.compose.ui.node.a child = (androidx.compose.ui.node.a) items[position];
                     // A child whose s() now differs from the saved order triggers J() and x() on
                     // the target. When s() returns Integer.MAX_VALUE, the value stored before
                     // placing, the child's placement is reset as well.
                     if (child.x.measureDelegate.previousOrder != child.s()) {
                        layoutNode.J();
                        layoutNode.x();
                        if (child.s() == Integer.MAX_VALUE) {
                           child.x.measureDelegate.resetPlacement();
                        }
                     }
                  } while (++position < size2);
               }
               NodeVector children3 = layoutNode.u();
               int size3 = children3.size;
               if (size3 > 0) {
                  Object[] items = children3.items;
                  int position = 0;
                  do {
                     TrackerState lines = ((androidx.compose.ui.node.a) items[position]).x.measureDelegate.lines;
                     // Copied after placement, so wasActive holds the active value that place()
                     // left.
                     lines.wasActive = lines.active;
                  } while (++position < size3);
               }
               return unit;
            }
         case 21:
            {
               NodeState nodeState = (NodeState) target;
               // Hands the stored measure request to the owner's scheduler; nothing is measured
               // here.
               nodeState.owner().schedule(nodeState.measureRequest);
               return unit;
            }
         case 22:
            {
               MeasureHolder measureHolder = ((MeasureWrapper) target).measurement;
               float base = ((MeasureSource) measureHolder.source.state).getFloat();
               // Adds a hundred-thousandth of the fraction to the base. For example, a base of 2.0
               // and a fraction of 50 give 2.0005.
               return base + measureHolder.fraction() / 1.0E5F;
            }
         case 23:
            // Binds the target source with BindingDefaults.DEFAULT.
            return new SourceBinding((BindingSource) target, BindingDefaults.DEFAULT);
         case 24:
            {
               ((PendingAction) target).invoke();
               // Runs the pending action and reports true.
               return Boolean.TRUE;
            }
         case 25:
            // Combines the layer holder's context with LayerKeys.ELEMENT.
            return LayerHolder.contextOf((LayerHolder) target).combine(LayerKeys.ELEMENT);
         case 26:
            {
               ChangeHolder changeHolder = (ChangeHolder) target;
               NodeVector listenerKeys = changeHolder.listenerKeys;
               NodeVector listeners = changeHolder.listeners;
               NodeVector nodeKeys = changeHolder.nodeKeys;
               // Clears the scheduled flag before the queues are drained.
               changeHolder.scheduled = false;
               // A HashSet removes duplicates, so each listener gets onChanged at most once per
               // run, in no guaranteed order.
               HashSet collected = new HashSet<>();
               NodeVector nodes = changeHolder.nodes;
               int size = nodes.size;
               if (size > 0) {
                  Object[] items = nodes.items;
                  int position = 0;
                  do {
                     androidx.compose.ui.node.a layoutNode = (androidx.compose.ui.node.a) items[position];
                     // nodeKeys runs parallel to nodes: the key at each index belongs to the node
                     // at that index, so the two must stay the same length.
                     ChangeKey key = (ChangeKey) nodeKeys.items[position];
                     // Collection starts from the head node read from w.e, and only when that head
                     // is attached.
                     ChainNode head = layoutNode.w.e;
                     if (head.attached) {
                        ChangeHolder.collect(head, key, collected);
                     }
                  } while (++position < size);
               }
               // Both queues are emptied before any callback runs, so onChanged sees empty queues.
               nodes.clear();
               nodeKeys.clear();
               int size1 = listeners.size;
               if (size1 > 0) {
                  Object[] items = listeners.items;
                  int position = 0;
                  do {
                     ChainNode listenerNode = (ChangeListener) items[position];
                     // listenerKeys likewise runs parallel to listeners; detached listeners are
                     // skipped and dropped.
                     ChangeKey key = (ChangeKey) listenerKeys.items[position];
                     if (listenerNode.attached) {
                        ChangeHolder.collect(listenerNode, key, collected);
                     }
                  } while (++position < size1);
               }
               listeners.clear();
               listenerKeys.clear();
               for (ChangeListener listener : (HashSet<ChangeListener>) collected) {
                  listener.onChanged();
               }
               return unit;
            }
         case 27:
            // Delegates to ObjectUtils.fromContext and returns its result.
            return ObjectUtils.fromContext((Context) target);
         case 28:
            {
               ((UpdateTarget) target).update();
               return unit;
            }
         default:
            // Every kind without its own case returns the stored result.
            return ((ResultHolder) target).result;
      }
   }

   public SwitchedFunction0(Object target, int kind) {
      // Passes 0 to LambdaBase.
      super(0);
      this.kind = kind;
      this.target = target;
   }
}
